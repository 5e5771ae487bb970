package unnamed;

import android.content.Context;

/**
 * A screen's store connection listener: restores owned products into the STATE_BILLING_* flags.
 */
public class IntruderSelfieBillingListener extends BillingConnectionListener {

    public IntruderSelfieBillingListener(Context context, BillingClient billingClient) {
        super(context, billingClient);
    }
}
