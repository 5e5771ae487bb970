package unnamed;

import android.content.Context;

/**
 * A screen's store connection listener: restores owned products into the STATE_BILLING_* flags.
 */
public class BillingSetupListener extends BillingConnectionListener {

    public BillingSetupListener(Context context, BillingClient billingClient) {
        super(context, billingClient);
    }
}
