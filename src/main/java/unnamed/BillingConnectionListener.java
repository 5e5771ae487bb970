package unnamed;

import android.content.Context;

import com.orhanobut.hawk.Hawk;

import java.util.List;

/**
 * Once a screen's store connection is set up, restores the products the user owns into the
 * STATE_BILLING_* flags that BillingStates reads.
 */
public class BillingConnectionListener implements StartConnectionListener {

    public final Context context;
    public final BillingClient billingClient;

    public BillingConnectionListener(Context context, BillingClient billingClient) {
        this.context = context;
        this.billingClient = billingClient;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Response code 0 is the billing library's OK. Any other result restores nothing.
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        // Flags are only ever set to true here, never cleared.
        for (Purchase purchase : billingClient.queryPurchases("inapp")) {
            restore(purchase.getSkus());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    /** Sets the flags an owned product grants; pro_2 also grants pro_1 and remove_ads. */
    public static void restore(List<String> skus) {
        // The index into SkuIds.skus decides which flag a product sets, so that list's order must
        // stay fixed.
        if (skus.contains(SkuIds.skus.get(0))) {
            Hawk.put("STATE_BILLING_REMOVE_ADS", true);
        }
        if (skus.contains(SkuIds.skus.get(1))) {
            Hawk.put("STATE_BILLING_SCREEN_LOCK", true);
        }
        if (skus.contains(SkuIds.skus.get(2))) {
            Hawk.put("STATE_BILLING_INTRUDER_SELFILE", true);
        }
        if (skus.contains(SkuIds.skus.get(3))) {
            Hawk.put("STATE_BILLING_PRO1", true);
        }
        // Owning pro_2 also sets the pro_1 and remove-ads flags, so checks for those pass too.
        if (skus.contains(SkuIds.skus.get(4))) {
            Hawk.put("STATE_BILLING_PRO2", true);
            Hawk.put("STATE_BILLING_PRO1", true);
            Hawk.put("STATE_BILLING_REMOVE_ADS", true);
        }
    }
}
