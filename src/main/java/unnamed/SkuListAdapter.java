package unnamed;

import java.util.List;

/**
 * A purchase screen that shows the products' prices once BillingManager has loaded them.
 */
public interface SkuListAdapter {
    void onSkuDetailsLoaded(List<SkuDetails> skuDetailsList);

    /**
     * Both connection callbacks default to doing nothing, so implementers override only what they
     * need.
     */
    default void onBillingConnected() {
    }

    default void onBillingDisconnected() {
    }
}
