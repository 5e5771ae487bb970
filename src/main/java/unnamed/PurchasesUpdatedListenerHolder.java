package unnamed;

import java.util.List;

/**
 * Receives the outcome of a purchase flow: the result and the purchases made (null on failure).
 */
public interface PurchasesUpdatedListenerHolder {
    /**
     * Check billingResult first, because purchases may be null.
     */
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
