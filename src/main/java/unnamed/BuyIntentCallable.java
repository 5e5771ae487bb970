package unnamed;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

/**
 * Asks the store for the buy intent of one product (API 3, no extra parameters).
 */
public class BuyIntentCallable implements Callable<Bundle> {

    public final BillingClientImpl client;
    public final String sku;
    public final String skuType;

    public BuyIntentCallable(BillingClientImpl client, String sku, String skuType) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        // API version 3 with null extras; extras or a replacement need one of the other two
        // callables.
        return client.getBuyIntent(3, sku, skuType, null);
    }
}
