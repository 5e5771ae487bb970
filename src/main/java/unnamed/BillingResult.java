package unnamed;

/**
 * The outcome of a billing call: a response code (0 is OK, see BillingResultConstants) and a
 * message for the developer.
 */
public class BillingResult {

    public int responseCode;
    /**
     * Starts empty, not null, so a result made without a message still carries a string.
     */
    public String debugMessage = "";

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getResponseCode() {
        return responseCode;
    }

    public static class Builder {
        public int responseCode;
        /**
         * Empty by default, so build() without setDebugMessage gives "" rather than null.
         */
        public String debugMessage = "";

        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public Builder setDebugMessage(String debugMessage) {
            this.debugMessage = debugMessage;
            return this;
        }

        /**
         * Each build returns a new result, so later setter calls leave earlier results unchanged.
         */
        public BillingResult build() {
            BillingResult result = new BillingResult();
            result.responseCode = responseCode;
            result.debugMessage = debugMessage;
            return result;
        }
    }
}
