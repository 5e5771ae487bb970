package unnamed;

/**
 * What consumePurchase sends: the purchase token and an optional developer payload.
 */
public class ConsumeParams {

    public String developerPayload;
    public String purchaseToken;

    /**
     * The token names the purchase to consume; the payload stays null unless set.
     */
    public ConsumeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
