// Stand-in for the Play Billing library's BillingClientImpl: a local store that answers unpaid.
package com.android.billingclient.api;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import unnamed.BillingClient;
import unnamed.BillingResult;
import unnamed.BillingResultConstants;
import unnamed.Purchase;
import unnamed.PurchasesUpdatedListenerHolder;
import unnamed.StartConnectionListener;

/**
 * The store has no products and no purchases: with nothing in it the connection answers
 * BILLING_UNAVAILABLE. Only a test's own calls fill it: addProduct(sku, price) puts a product on
 * sale, addOwnedPurchase(sku) gives the user a product, and ProxyBillingActivity.completePurchase()
 * finishes a purchase flow that was started. Requests are answered at once on the calling thread;
 * results reach listeners through the main looper.
 */
public class BillingClientImpl extends BillingClient {

    /** Products on sale: sku -> price. */
    public static final Map<String, String> products = new LinkedHashMap<>();
    /** Owned purchases: sku -> purchase token. */
    public static final Map<String, String> owned = new LinkedHashMap<>();
    /** The product whose purchase flow waits in ProxyBillingActivity. */
    public static String pendingSku;
    public static int purchaseCount;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** 0 disconnected, 1 connecting, 2 connected. */
    public int state;
    public final String b = "local-store";
    public final ListenerHolder d;
    public int f;
    public int g;
    /** Subscriptions, subscription updates: this store sells only in-app products. */
    public boolean j;
    public boolean k;
    /** Extra buy-intent parameters and consuming are supported. */
    public boolean l = true;
    public boolean n = true;
    public final boolean p;
    /** Receives the outcome of the purchase flow from ProxyBillingActivity. */
    public final ResultReceiver r;

    public BillingClientImpl(Context context, PurchasesUpdatedListenerHolder listener, boolean pendingPurchasesEnabled) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.d = new ListenerHolder(listener);
        this.p = pendingPurchasesEnabled;
        this.r = new ResultReceiver(handler) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                BillingResult result = BillingResultConstants.make(resultCode, "");
                d.a().onPurchasesUpdated(result, resultCode == 0 ? parsePurchases(resultData) : null);
            }
        };
    }

    public static void addProduct(String sku, String price) {
        products.put(sku, price);
    }

    public static void addOwnedPurchase(String sku) {
        owned.put(sku, "token-" + sku + "-" + (++purchaseCount));
    }

    /** Empties the store. */
    public static void clear() {
        products.clear();
        owned.clear();
        pendingSku = null;
    }

    /** Called by ProxyBillingActivity: the waiting product becomes owned; the answer lists it. */
    static Bundle completePendingPurchase() {
        Bundle answer = new Bundle();
        if (pendingSku == null || !products.containsKey(pendingSku)) {
            answer.putInt("RESPONSE_CODE", 6);
            return answer;
        }
        addOwnedPurchase(pendingSku);
        ArrayList<String> data = new ArrayList<>();
        data.add(purchaseJson(pendingSku));
        pendingSku = null;
        answer.putInt("RESPONSE_CODE", 0);
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        return answer;
    }

    static String purchaseJson(String sku) {
        try {
            return new JSONObject().put("productId", sku).put("purchaseState", 0)
                    .put("purchaseToken", owned.get(sku)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static List<Purchase> parsePurchases(Bundle data) {
        List<Purchase> purchases = new ArrayList<>();
        ArrayList<String> list = data == null ? null : data.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (list != null) {
            for (String json : list) {
                try {
                    purchases.add(new Purchase(json));
                } catch (JSONException e) {
                    // a broken entry is left out
                }
            }
        }
        return purchases;
    }

    /** Whether the client is connected. */
    public boolean a() {
        return state == 2;
    }

    /** The result reported when a request could not be started. */
    public BillingResult b() {
        return state == 0 ? BillingResultConstants.SERVICE_DISCONNECTED : BillingResultConstants.ERROR;
    }

    /** Tells the purchases listener of a failed purchase flow. */
    public void a(BillingResult result) {
        handler.post(() -> d.a().onPurchasesUpdated(result, null));
    }

    /** Runs a request; the local store answers at once, so the timeout never fires. */
    public <T> Future<T> a(Callable<T> callable, long timeoutMillis, Runnable onTimeout) {
        // The callable runs on the calling thread, and timeoutMillis and onTimeout are ignored.
        // The Play Billing library runs it on a background executor and calls onTimeout when it
        // runs late.
        FutureTask<T> task = new FutureTask<>(callable);
        task.run();
        return task;
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    @Override
    public boolean isReady() {
        return a();
    }

    @Override
    public void startConnection(StartConnectionListener listener) {
        if (a()) {
            listener.onBillingSetupFinished(BillingResultConstants.OK);
            return;
        }
        state = 1;
        handler.post(() -> {
            // Availability here follows only whether the store holds anything. The Play Billing
            // library asks the Play Store service instead.
            boolean open = !products.isEmpty() || !owned.isEmpty();
            state = open ? 2 : 0;
            listener.onBillingSetupFinished(open ? BillingResultConstants.OK : BillingResultConstants.BILLING_UNAVAILABLE);
        });
    }

    @Override
    public List<Purchase> queryPurchases(String skuType) {
        Bundle answer = new Bundle();
        ArrayList<String> data = new ArrayList<>();
        if (a() && "inapp".equals(skuType)) {
            for (String sku : owned.keySet()) {
                data.add(purchaseJson(sku));
            }
        }
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        return parsePurchases(answer);
    }

    /** The details of the requested products on sale, as the store's JSON. */
    public Bundle getSkuDetails(String skuType, ArrayList<String> skus) {
        Bundle answer = new Bundle();
        ArrayList<String> details = new ArrayList<>();
        // Only "inapp" is answered. A "subs" request gets code 0 with an empty list, unlike the
        // library, which also sells subscriptions.
        if ("inapp".equals(skuType)) {
            for (String sku : skus) {
                if (products.containsKey(sku)) {
                    try {
                        details.add(new JSONObject().put("productId", sku).put("type", skuType)
                                .put("price", products.get(sku)).put("skuDetailsToken", "details-" + sku).toString());
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        answer.putInt("RESPONSE_CODE", 0);
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    /** Starts a purchase of sku: 4 when not on sale, 7 when already owned, else the buy intent. */
    public Bundle getBuyIntent(int apiVersion, String sku, String skuType, Bundle extraParams) {
        Bundle answer = new Bundle();
        if (!products.containsKey(sku) || !"inapp".equals(skuType)) {
            answer.putInt("RESPONSE_CODE", 4);
            answer.putString("DEBUG_MESSAGE", "Item is not available for purchase.");
        } else if (owned.containsKey(sku)) {
            answer.putInt("RESPONSE_CODE", 7);
            answer.putString("DEBUG_MESSAGE", "Item is already owned.");
        } else {
            pendingSku = sku;
            Intent intent = new Intent(context, ProxyBillingActivity.class).putExtra("sku", sku);
            answer.putInt("RESPONSE_CODE", 0);
            answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        return answer;
    }

    /** Consumes the owned purchase with this token: 0, or 8 (not owned). */
    public int consumePurchase(String purchaseToken) {
        for (Map.Entry<String, String> entry : owned.entrySet()) {
            if (entry.getValue().equals(purchaseToken)) {
                owned.remove(entry.getKey());
                return 0;
            }
        }
        return 8;
    }

    /** Holds the purchases listener; a() returns it. */
    public static class ListenerHolder {
        public final PurchasesUpdatedListenerHolder listener;

        public ListenerHolder(PurchasesUpdatedListenerHolder listener) {
            this.listener = listener;
        }

        public PurchasesUpdatedListenerHolder a() {
            return listener;
        }
    }
}
