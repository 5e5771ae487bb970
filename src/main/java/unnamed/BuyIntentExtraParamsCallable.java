/*
 * Wraps one getBuyIntent request, with a caller-chosen API version and an extra parameters bundle,
 * as a Callable. This lets the request run wherever Callables are executed.
 */
package unnamed;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

/**
 * Asks the store for the buy intent of one product with the extra parameters bundle.
 */
public class BuyIntentExtraParamsCallable implements Callable<Bundle> {

    public final BillingClientImpl client;
    public final int apiVersion;
    public final String sku;
    public final String skuType;
    public final Bundle extraParams;

    public BuyIntentExtraParamsCallable(BillingClientImpl client, int apiVersion, String sku, String skuType,
                                        Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.skuType = skuType;
        this.extraParams = extraParams;
    }

    /**
     * Passes all four fields through unchanged and returns the store's Bundle as it is; its code
     * and message can be read with BillingUtils.
     */
    @Override
    public Bundle call() {
        return client.getBuyIntent(apiVersion, sku, skuType, extraParams);
    }
}
