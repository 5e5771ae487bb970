/*
 * Prebuilt BillingResult values, each made once through make, so callers can report an outcome by
 * reference instead of assembling a code and message every time. Several constants share a code
 * and differ only in their message: code 5 covers the token and SKU checks, and -2 covers each
 * unsupported-feature case.
 */
package unnamed;

/**
 * The fixed results the billing calls report. Codes: -3 service timeout, -2 feature not supported,
 * -1 service disconnected, 0 OK, 3 billing unavailable, 4 item unavailable, 5 developer error,
 * 6 error, 7 item already owned, 8 item not owned.
 */
public class BillingResultConstants {

    /**
     * OK carries an empty message, the same as the builder's default.
     */
    public static final BillingResult OK = make(0, "");
    public static final BillingResult SERVICE_TIMEOUT = make(-3, "Timeout communicating with service.");
    public static final BillingResult SERVICE_DISCONNECTED = make(-1, "Service connection is disconnected.");
    public static final BillingResult BILLING_UNAVAILABLE = make(3, "Billing service unavailable on device.");
    public static final BillingResult ERROR = make(6, "An internal error occurred.");
    public static final BillingResult INVALID_PURCHASE_TOKEN = make(5, "Invalid purchase token.");
    public static final BillingResult CONSUME_NOT_SUPPORTED = make(-2, "Client does not support consuming purchases.");
    public static final BillingResult NULL_SKU = make(5, "SKU can't be null.");
    public static final BillingResult NULL_SKU_TYPE = make(5, "SKU type can't be null.");
    public static final BillingResult EMPTY_SKU_TYPE = make(5, "SKU type can't be empty.");
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = make(-2, "Client does not support subscriptions.");
    public static final BillingResult SUBSCRIPTIONS_UPDATE_NOT_SUPPORTED = make(-2, "Client does not support subscriptions update.");
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = make(-2, "Client does not support extra params.");

    /**
     * Builds through BillingResult.Builder. The constants above use it, and so does
     * ConsumeCallable for the codes the store returns.
     */
    public static BillingResult make(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }
}
