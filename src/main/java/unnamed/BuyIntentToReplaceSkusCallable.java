/*
 * Builds a replace-SKU buy intent request as a Callable: the old product goes into the extras, and
 * the product type is taken from the flow params.
 */
package unnamed;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Asks the store for the buy intent of a product that replaces params.oldSku (API 5).
 */
public class BuyIntentToReplaceSkusCallable implements Callable<Bundle> {

    public final BillingClientImpl client;
    public final BillingFlowParams params;
    public final String sku;

    public BuyIntentToReplaceSkusCallable(BillingClientImpl client, BillingFlowParams params, String sku) {
        this.client = client;
        this.params = params;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        // The replacement travels as a one-element "skusToReplace" list; a null oldSku is added as
        // a null element, not skipped.
        Bundle extras = new Bundle();
        ArrayList<String> oldSkus = new ArrayList<>();
        oldSkus.add(params.oldSku);
        extras.putStringArrayList("skusToReplace", oldSkus);
        // params.skuDetails must be set, or getType throws NullPointerException. The sku argument,
        // not the details, names the new product.
        return client.getBuyIntent(5, sku, params.skuDetails.getType(), extras);
    }
}
