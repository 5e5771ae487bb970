/*
 * Receives a consume outcome, or SERVICE_TIMEOUT when the request times out.
 */
package unnamed;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult);
}
