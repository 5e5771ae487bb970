package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The pro page's store connection listener: restores owned products into the STATE_BILLING_* flags.
 */
public class ProStoreConnectionListener extends BillingConnectionListener {

    public ProStoreConnectionListener(Fragment fragment, BillingClient billingClient) {
        super(fragment.getContext(), billingClient);
    }
}
