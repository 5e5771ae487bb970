package unnamed;

/**
 * Told once the store connection is set up (or failed), and when it goes away.
 */
public interface StartConnectionListener {
    /**
     * Called on success and on failure alike; billingResult tells which.
     */
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
