/*
 * Consumes on the thread that calls it, turns the store's integer code into a BillingResult, and
 * hands the result to the listener through client.post.
 */
package unnamed;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

/**
 * Consumes a purchase at the store and reports the result to the listener on the main thread.
 */
public class ConsumeCallable implements Callable<Void> {

    public final BillingClientImpl client;
    public final ConsumeParams params;
    public final ConsumeResponseListener listener;

    public ConsumeCallable(BillingClientImpl client, ConsumeParams params, ConsumeResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        int code = client.consumePurchase(params.purchaseToken);
        // Code 0 keeps an empty message, and any other code names the token; for example, code 8
        // with token "t1" gives "Error consuming purchase with token: t1".
        final BillingResult result = BillingResultConstants.make(code,
                code == 0 ? "" : "Error consuming purchase with token: " + params.purchaseToken);
        // result is final so the lambda can capture it.
        client.post(() -> listener.onConsumeResponse(result));
        return null;
    }
}
