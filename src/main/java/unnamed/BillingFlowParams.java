package unnamed;

/**
 * What a purchase flow is started with: the product and the optional account, developer,
 * replacement and proration settings.
 */
public class BillingFlowParams {

    /**
     * The product being bought; its type is also the type BuyIntentToReplaceSkusCallable sends.
     */
    public SkuDetails skuDetails;
    /**
     * BuyIntentToReplaceSkusCallable sends this as the single entry of skusToReplace.
     */
    public String oldSku;
    public String accountId;
    public boolean vrPurchaseFlow;
    public int replaceSkusProrationMode;
    public String developerId;

    public String getAccountId() {
        return accountId;
    }

    public String getDeveloperId() {
        return developerId;
    }

    public int getReplaceSkusProrationMode() {
        return replaceSkusProrationMode;
    }

    public boolean getVrPurchaseFlow() {
        return vrPurchaseFlow;
    }
}
