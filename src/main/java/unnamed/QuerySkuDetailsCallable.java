/*
 * Runs on a worker, asks the billing client for the details of the given products, and parses each
 * returned JSON entry. It then posts the result code, the debug message and the list to the
 * listener through the client.
 */
package unnamed;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Asks the store for the details of the given products and reports them to the listener on the
 * main thread (a null list when the store answers with an error).
 */
public class QuerySkuDetailsCallable implements Callable<Void> {

    public final BillingClientImpl client;
    public final String skuType;
    public final List<String> skus;
    public final SkuDetailsResponseListener listener;

    public QuerySkuDetailsCallable(BillingClientImpl client, String skuType, List<String> skus,
                                   SkuDetailsResponseListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        // A copy of the sku list is passed, so the caller's list is not handed over.
        Bundle answer = client.getSkuDetails(skuType, new ArrayList<>(skus));
        int code = BillingUtils.getResponseCode(answer, "BillingClient");
        List<SkuDetails> list = null;
        // Only response code 0 leads to parsing, and any other code reaches the listener with a
        // null list.
        if (code == 0) {
            list = new ArrayList<>();
            ArrayList<String> details = answer.getStringArrayList("DETAILS_LIST");
            try {
                for (String json : details) {
                    list.add(new SkuDetails(json));
                }
            } catch (JSONException e) {
                BillingUtils.logWarning("BillingClient", "Got a JSON exception trying to decode SkuDetails.");
                code = 6;
                list = null;
            }
        }
        // The result is built on this thread, with the debug message taken from the same answer.
        final BillingResult result = BillingResultConstants.make(code, BillingUtils.getDebugMessage(answer, "BillingClient"));
        // The lambda needs an effectively final copy of the list, because list may have been
        // reassigned.
        final List<SkuDetails> found = list;
        client.post(() -> listener.onSkuDetailsResponse(result, found));
        return null;
    }
}
