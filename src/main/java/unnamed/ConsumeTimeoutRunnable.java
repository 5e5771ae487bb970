package unnamed;

import com.android.billingclient.api.BillingClientImpl;

/**
 * Run when a consume request times out: tells the listener SERVICE_TIMEOUT.
 */
public class ConsumeTimeoutRunnable implements Runnable {

    public final BillingClientImpl client;
    public final ConsumeResponseListener listener;

    public ConsumeTimeoutRunnable(BillingClientImpl client, ConsumeResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Always reports the shared SERVICE_TIMEOUT constant, code -3, on whatever thread runs
        // this.
        listener.onConsumeResponse(BillingResultConstants.SERVICE_TIMEOUT);
    }
}
