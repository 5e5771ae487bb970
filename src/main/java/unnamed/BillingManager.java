/*
 * Wraps a billing client for one activity. startBillingConnection builds the client and connects.
 * On success it queries in-app product details for the IDs in SkuIds.skus, stores them, hands them
 * to skuListAdapter and sets billingReady. launchPurchaseFlow then takes one loaded product by
 * index, checks it against the client's flags, waits for a buy intent and starts the proxy
 * purchase activity. consumePurchase sends a consume request for a purchase's token. Results go to
 * listeners rather than return values. purchasesUpdatedListener and skuListAdapter have to be set
 * before connecting, because the setup path hands off or calls both.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.goodnelly.applock.fingerprintlock.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BillingManager {
    /**
     * Assigned only in startBillingConnection and null until then. consumePurchase and
     * launchPurchaseFlow dereference it, so they must not run before a connection is started.
     */
    public BillingClient billingClient;
    public Activity activity;
    public Context context;
    /**
     * Starts as an empty list and is replaced by the query's list on success; launchPurchaseFlow
     * indexes into it.
     */
    public List<SkuDetails> skuDetailsList = new ArrayList<>();
    public SkuListAdapter skuListAdapter;
    /**
     * Set to true only when product details arrive successfully, and nothing here resets it.
     */
    public boolean billingReady = false;
    public PurchasesUpdatedListenerHolder purchasesUpdatedListener;

	public BillingManager(Context context, Activity activity) {
		this.context = context;
		this.activity = activity;
	}

	/**
	 * Checks the client, then the token, then impl.n, and reports the first failure straight to
	 * the listener. Otherwise it submits a ConsumeCallable with a 30000 ms timeout.
	 */
	public void consumePurchase(final Purchase purchase, final ConsumeListener listener) {
        // Adapter that forwards every consume result to the caller's ConsumeListener.
        ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult) {
                listener.onConsumeResponse(billingResult);
            }
        };
        // Reads the token from the JSON key token and falls back to purchaseToken. When both are
        // missing, optString yields an empty string, and the check below then reports
        // INVALID_PURCHASE_TOKEN.
        String purchaseToken = purchase.json.optString("token", purchase.json.optString("purchaseToken"));
        BillingClient client = billingClient;
        ConsumeParams params = new ConsumeParams(null);
        params.developerPayload = null;
        params.purchaseToken = purchaseToken;
        BillingClientImpl impl = (BillingClientImpl) client;
        BillingResult result;
        if (!impl.a()) {
            result = BillingResultConstants.SERVICE_DISCONNECTED;
        } else if (TextUtils.isEmpty(params.purchaseToken)) {
            BillingUtils.logWarning("BillingClient", "Please provide a valid purchase token.");
            result = BillingResultConstants.INVALID_PURCHASE_TOKEN;
        } else if (!impl.n) {
            // When impl.n is false the consume is not attempted, and this fixed result is
            // delivered.
            result = BillingResultConstants.CONSUME_NOT_SUPPORTED;
        } else {
            // a started request reports its result to the listener itself
            if (impl.a(new ConsumeCallable(impl, params, consumeListener), 30000L,
                    new ConsumeTimeoutRunnable(impl, consumeListener)) != null) {
                return;
            }
            // A null from impl.a means no request was started, so the result from impl.b() is what
            // the listener gets.
            result = impl.b();
        }
        // Runs on the caller's thread for each early exit, so the listener may be called before
        // consumePurchase returns.
        consumeListener.onConsumeResponse(result);
    }

    /**
     * sku is an index into skuDetailsList, not a product ID. An index outside the loaded list
     * throws IndexOutOfBoundsException.
     */
    public void launchPurchaseFlow(int sku){
        // Returns silently until the product query has succeeded, because billingReady turns true
        // only then.
        if (skuDetailsList == null||!billingClient.isReady()||!billingReady) {
            return;
        }
        // Only the product is set here, and every other field gets a neutral value. Because of
        // that, the oldSku and extra-params checks below never trigger for this call.
        BillingFlowParams params = new BillingFlowParams();
        params.skuDetails = skuDetailsList.get(sku);
        params.oldSku = null;
        params.accountId = null;
        params.vrPurchaseFlow = false;
        params.replaceSkusProrationMode = 0;
        params.developerId = null;
        BillingClient client = billingClient;
        BillingClientImpl impl = (BillingClientImpl) client;
        // Each failure below passes a fixed result to impl.a and returns without starting any
        // activity.
        if (!impl.a()) {
            impl.a(BillingResultConstants.SERVICE_DISCONNECTED);
            return;
        }
        SkuDetails skuDetails = params.skuDetails;
        String skuType = skuDetails == null ? null : skuDetails.getType();
        String skuId = skuDetails == null ? null : skuDetails.getSku();
        // A rewardToken key in the product JSON adds reward fields to the request bundle later on.
        boolean hasRewardToken = skuDetails != null && skuDetails.json.has("rewardToken");
        if (skuId == null) {
            BillingUtils.logWarning("BillingClient", "Please fix the input params. SKU can't be null.");
            impl.a(BillingResultConstants.NULL_SKU);
            return;
        }
        if (skuType == null) {
            BillingUtils.logWarning("BillingClient", "Please fix the input params. SkuType can't be null.");
            impl.a(BillingResultConstants.NULL_SKU_TYPE);
            return;
        }
        // A subscription product also needs impl.j to be true.
        if (skuType.equals("subs") && !impl.j) {
            BillingUtils.logWarning("BillingClient", "Current client doesn't support subscriptions.");
            impl.a(BillingResultConstants.SUBSCRIPTIONS_NOT_SUPPORTED);
            return;
        }
        boolean replacesSku = params.oldSku != null;
        if (replacesSku && !impl.k) {
            BillingUtils.logWarning("BillingClient", "Current client doesn't support subscriptions update.");
            impl.a(BillingResultConstants.SUBSCRIPTIONS_UPDATE_NOT_SUPPORTED);
            return;
        }
        boolean hasExtraParams = params.vrPurchaseFlow || params.accountId != null || params.developerId != null || params.replaceSkusProrationMode != 0;
        // Because && binds tighter than ||, this fails when impl.l is false and either extra
        // params or a reward token is present.
        if (hasExtraParams && !impl.l || hasRewardToken && !impl.l) {
            BillingUtils.logWarning("BillingClient", "Current client doesn't support extra params for buy intent.");
            impl.a(BillingResultConstants.EXTRA_PARAMS_NOT_SUPPORTED);
            return;
        }
        BillingUtils.logVerbose("BillingClient", "Constructing buy intent for " + skuId + ", item type: " + skuType);
        Future future;
        // When impl.l is true the request carries a bundle of optional fields. Otherwise one of
        // two plain callables is used, and replacesSku chooses which one.
        if (impl.l) {
            boolean n = impl.n;
            boolean p = impl.p;
            Bundle bundle = new Bundle();
            bundle.putString("playBillingLibraryVersion", impl.b);
            if (params.getReplaceSkusProrationMode() != 0) {
                bundle.putInt("prorationMode", params.getReplaceSkusProrationMode());
            }
            if (!TextUtils.isEmpty(params.getAccountId())) {
                bundle.putString("accountId", params.getAccountId());
            }
            if (params.getVrPurchaseFlow()) {
                bundle.putBoolean("vr", true);
            }
            if (!TextUtils.isEmpty(params.oldSku)) {
                bundle.putStringArrayList("skusToReplace",
                        new ArrayList<>(Arrays.asList(new String[]{params.oldSku})));
            }
            if (!TextUtils.isEmpty(params.getDeveloperId())) {
                bundle.putString("developerId", params.getDeveloperId());
            }
            if (n && p) {
                bundle.putBoolean("enablePendingPurchases", true);
            }
            if (!skuDetails.getSkuDetailsToken().isEmpty()) {
                bundle.putString("skuDetailsToken", skuDetails.getSkuDetailsToken());
            }
            // childDirected and underAgeOfConsent are added only for reward products, and only
            // when they are non-zero.
            if (hasRewardToken) {
                bundle.putString("rewardToken", skuDetails.json.optString("rewardToken"));
                int childDirected = impl.f;
                if (childDirected != 0) {
                    bundle.putInt("childDirected", childDirected);
                }
                int underAgeOfConsent = impl.g;
                if (underAgeOfConsent != 0) {
                    bundle.putInt("underAgeOfConsent", underAgeOfConsent);
                }
            }
            // The API version is 9 when impl.n is true, otherwise 7 for a VR flow and 6 for any
            // other flow. With vrPurchaseFlow false, a client whose impl.n is false gets 6.
            int apiVersion = impl.n ? 9 : params.getVrPurchaseFlow() ? 7 : 6;
            future = impl.a(new BuyIntentExtraParamsCallable(impl, apiVersion, skuId, skuType, bundle), 5000L, null);
        } else {
            future = impl.a(replacesSku ? new BuyIntentToReplaceSkusCallable(impl, params, skuId)
                    : new BuyIntentCallable(impl, skuId, skuType), 5000L, null);
        }
        try {
            // Blocks the calling thread for up to 5000 ms while it waits for the buy intent
            // bundle.
            Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
            int responseCode = BillingUtils.getResponseCode(buyIntentBundle, "BillingClient");
            String debugMessage = BillingUtils.getDebugMessage(buyIntentBundle, "BillingClient");
            // A non-zero code means no buy intent is available. The code and debug message go to
            // onPurchasesUpdated on the object impl.d.a() returns, with a null purchase list.
            if (responseCode != 0) {
                // the warning message is built but not logged
                String message = "Unable to buy item, Error response code: " + responseCode;
                Log.isLoggable("BillingClient", Log.WARN);
                BillingResult.Builder resultBuilder = BillingResult.newBuilder();
                resultBuilder.setResponseCode(responseCode);
                resultBuilder.setDebugMessage(debugMessage);
                BillingResult error = resultBuilder.build();
                impl.d.a().onPurchasesUpdated(error, null);
                return;
            }
            // The buy intent PendingIntent and impl.r travel as extras to ProxyBillingActivity,
            // which is started from the stored activity.
            Intent intent = new Intent(activity, ProxyBillingActivity.class);
            intent.putExtra("result_receiver", impl.r);
            intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
            activity.startActivity(intent);
        } catch (TimeoutException | CancellationException e) {
            String message = "Time out while launching billing flow: ; for sku: " + skuId + "; try to reconnect";
            Log.isLoggable("BillingClient", Log.WARN);
            impl.a(BillingResultConstants.SERVICE_TIMEOUT);
            return;
        } catch (Exception e) {
            String message = "Exception while launching billing flow: ; for sku: " + skuId + "; try to reconnect";
            Log.isLoggable("BillingClient", Log.WARN);
            impl.a(BillingResultConstants.SERVICE_DISCONNECTED);
            return;
        }
        BillingResult launched = BillingResultConstants.OK;
	}
    
    /**
     * Each call builds a new client that replaces billingClient and then starts connecting. All
     * results arrive later in the listener below.
     */
    public void startBillingConnection(){

        BillingClient.Builder builder = BillingClient.newBuilder(context);
        // The listener is read at this point, so purchasesUpdatedListener must be assigned before
        // this call.
        builder.listener = purchasesUpdatedListener;
        builder.pendingPurchasesEnabled = true;
        billingClient = builder.build();

		StartConnectionListener startListener = new StartConnectionListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Setup counts as successful only when the client reports ready; the billingResult
                // code is not checked.
                if (billingClient.isReady()) {
                    // Copied so the query gets its own list and SkuIds.skus is not shared
                    // with the query.
                    ArrayList skus = new ArrayList<>(SkuIds.skus);
                    SkuDetailsResponseListener responseListener = new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                            // Success needs code 0 and a non-null list. The synchronous fallback
                            // below always passes null, so every early failure shows the toast.
                            if (billingResult.getResponseCode() == 0 && list != null) {
                                // The list is stored and passed to the adapter before billingReady
                                // is set, so launchPurchaseFlow never sees readiness together with
                                // the old empty list.
                                skuDetailsList = list;
                                skuListAdapter.onSkuDetailsLoaded(list);
                                billingReady = true;
                            } else
                                Toast.makeText(context, R.string.billing_not_ready, Toast.LENGTH_SHORT).show();
                        }
                    };
                    BillingClientImpl impl = (BillingClientImpl) billingClient;
                    BillingResult result;
                    if (!impl.a()) {
                        result = BillingResultConstants.SERVICE_DISCONNECTED;
                    } else if (TextUtils.isEmpty("inapp")) {
                        BillingUtils.logWarning("BillingClient", "Please fix the input params. SKU type can't be empty.");
                        result = BillingResultConstants.EMPTY_SKU_TYPE;
                    } else {
                        // a started query reports its result to the listener itself
                        if (impl.a(new QuerySkuDetailsCallable(impl, "inapp", skus, responseListener), 30000L,
                                new QuerySkuDetailsTimeoutRunnable(impl, responseListener)) != null) {
                            return;
                        }
                        result = impl.b();
                    }
                    // Reached only when the query was not started, and it delivers the chosen
                    // failure through the same listener.
                    responseListener.onSkuDetailsResponse(result, null);
                } else
                    Toast.makeText(context, R.string.billing_not_ready, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A dropped connection only shows a toast. billingReady keeps its value and no
                // reconnect is attempted here.
                Toast.makeText(context, R.string.billing_not_ready, Toast.LENGTH_SHORT).show();
            }
        };
        billingClient.startConnection(startListener);
	}

    /**
     * Receives consumePurchase results; on early failures it is called synchronously from inside
     * consumePurchase.
     */
    public interface ConsumeListener {
		void onConsumeResponse(BillingResult billingResult);
	}

}
