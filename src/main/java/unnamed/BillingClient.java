package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingClientImpl;

import java.util.List;

/**
 * The store connection the purchase screens use: connect, ask whether it is ready and list the
 * purchases the user owns. newBuilder(context) makes one; BillingClientImpl is the implementation.
 */
public abstract class BillingClient {

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(StartConnectionListener listener);

    /** The owned purchases of the given type ("inapp"), empty when none or not connected. */
    public abstract List<Purchase> queryPurchases(String skuType);

    /**
     * Pending purchases stay off unless enablePendingPurchases is called before build.
     */
    public static class Builder {
        public final Context context;
        /** Receives the outcome of every purchase flow. */
        public PurchasesUpdatedListenerHolder listener;
        public boolean pendingPurchasesEnabled;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListenerHolder listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            // A missing context or listener fails here, at build, not during a later purchase.
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClientImpl(context, listener, pendingPurchasesEnabled);
        }
    }
}
