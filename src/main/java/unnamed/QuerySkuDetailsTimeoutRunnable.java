package unnamed;

import com.android.billingclient.api.BillingClientImpl;

/**
 * Run when a product details query times out: tells the listener SERVICE_TIMEOUT with no list.
 */
public class QuerySkuDetailsTimeoutRunnable implements Runnable {

    public final BillingClientImpl client;
    public final SkuDetailsResponseListener listener;

    public QuerySkuDetailsTimeoutRunnable(BillingClientImpl client, SkuDetailsResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        // No list, as on any failure, so the listener must handle null.
        listener.onSkuDetailsResponse(BillingResultConstants.SERVICE_TIMEOUT, null);
    }
}
