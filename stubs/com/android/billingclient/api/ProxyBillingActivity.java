// Stand-in for the Play Billing library's ProxyBillingActivity: the local store's purchase screen.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.widget.TextView;

/**
 * Shows the product being bought and waits: completePurchase() (a test's own call) makes it owned
 * and reports it; back cancels (code 1). The result goes to the client's "result_receiver".
 */
public class ProxyBillingActivity extends Activity {

    public ResultReceiver receiver;
    public boolean answered;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        receiver = getIntent().getParcelableExtra("result_receiver");
        TextView text = new TextView(this);
        text.setText(BillingClientImpl.pendingSku);
        setContentView(text);
    }

    public void completePurchase() {
        answer(0, BillingClientImpl.completePendingPurchase());
    }

    @Override
    public void onBackPressed() {
        BillingClientImpl.pendingSku = null;
        answer(1, null);
    }

    public void answer(int code, Bundle data) {
        if (!answered && receiver != null) {
            answered = true;
            int resultCode = data == null ? code : data.getInt("RESPONSE_CODE", code);
            receiver.send(resultCode, data);
        }
        finish();
    }
}
