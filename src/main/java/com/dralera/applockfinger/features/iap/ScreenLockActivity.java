/*
 * Sells a screen-lock in-app product and, once it is bought, records the device's screen-off
 * timeout. A BillingManager reports SKU details and purchases back here. onSkuDetailsLoaded picks
 * the index and price of the "screen_lock" entry, and buyClick launches that purchase.
 * onPurchasesUpdated consumes matching purchases, stores a Hawk flag, asks for permission to write
 * system settings and saves the current timeout. onResume opens a separate BillingClient
 * connection and switches the buy area to a disabled look when this product or either pro tier is
 * owned.
 */
package com.dralera.applockfinger.features.iap;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import com.goodnelly.applock.fingerprintlock.R;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import unnamed.ActivityComponent;
import unnamed.BaseBillingActivity;
import unnamed.BillingClient;
import unnamed.BillingManager;
import unnamed.BillingResult;
import unnamed.DaggerAppComponent;
import unnamed.BillingStates;
import unnamed.Purchase;
import unnamed.PurchasesUpdatedListenerHolder;
import unnamed.BillingConnectionListener;
import unnamed.SkuDetails;
import unnamed.SkuIds;
import unnamed.SkuListAdapter;

public class ScreenLockActivity extends BaseBillingActivity implements PurchasesUpdatedListenerHolder, SkuListAdapter {

    public ImageView imgBgPro;
    public ImageView imgLine;
    public BillingManager billingPresenter;
    /**
     * Stays 0 until SKU details containing screen_lock arrive.
     */
    public int productIndex;
    public Toolbar toolbar;
    public TextView tvBuyNow;
    public TextView tvContent;
    public TextView tvLimited;
    public TextView tvPrice;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The toolbar field must already be bound at this point, or there is no action bar to
        // configure.
        setSupportActionBar(this.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.keep_turnon));
        }
        this.billingPresenter = new BillingManager(this, this);
        this.billingPresenter.purchasesUpdatedListener = this;
        this.billingPresenter.skuListAdapter = this;
        this.billingPresenter.startBillingConnection();
        // The background is center-cropped and kept out of Glide's memory cache.
        Glide.with(this).load(R.drawable.ic_br_bg1).apply(new RequestOptions().transform(new CenterCrop()).skipMemoryCache(true)).into(this.imgBgPro);
    }

    @Override
    public void onResume() {
        super.onResume();
        BillingClient.Builder builder = BillingClient.newBuilder(this);
        // The listener ignores updates; this client is only handed to BillingConnectionListener.
        builder.listener = (billingResult, purchases) -> {};
        builder.pendingPurchasesEnabled = true;
        BillingClient build = builder.build();
        build.startConnection(new BillingConnectionListener(this, build));
        // Owning this product or either pro tier hides the price, line and limited-offer views,
        // shows the plain label and disables the buy layout.
        if (BillingStates.isScreenLockPurchased() || BillingStates.isPro1Purchased() || BillingStates.isPro2Purchased()) {
            this.tvBuyNow.setText(R.string.buy);
            this.tvBuyNow.setTextSize(22.0f);
            this.tvPrice.setVisibility(View.GONE);
            this.imgLine.setVisibility(View.GONE);
            this.tvLimited.setVisibility(View.GONE);
            findViewById(R.id.layout_buy).setEnabled(false);
            return;
        }
        // tvLimited keeps whatever visibility it already had.
        this.tvBuyNow.setText(R.string.buy_now);
        this.tvPrice.setVisibility(View.VISIBLE);
        this.imgLine.setVisibility(View.VISIBLE);
    }

    /**
     * Asks for the system-settings write permission only when it is not yet held. On API 23 and
     * later it opens the manage-write-settings screen for this package, and on earlier versions it
     * makes a runtime permission request. Both paths use request code 1112.
     */
    public void requestWriteSettings(Activity activity) {
        // API 23 and later check Settings.System.canWrite, while earlier versions check the
        // manifest permission grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? !Settings.System.canWrite(activity) : ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, 1112);
                return;
            }
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_SETTINGS}, 1112);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // A null or empty list does nothing.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Entry 1 of SkuIds.skus is matched, and each purchase that carries it is
                // consumed.
                if (list.get(i).getSkus().contains(SkuIds.skus.get(1))) {
                    this.billingPresenter.consumePurchase(list.get(i), result -> {
                        Hawk.put("STATE_BILLING_SCREEN_LOCK", Boolean.valueOf(true));
                        // Starting the settings screen does not block, so the timeout below is
                        // read without waiting for the user's choice.
                        requestWriteSettings(this);
                        // Fall back to 15 seconds when the system value is missing
                        int timeoutMillis = 15000;
                        try {
                            // Whatever value the system holds is saved as is; only a missing
                            // setting keeps the default.
                            timeoutMillis = Settings.System.getInt(getContentResolver(), "screen_off_timeout");
                        } catch (Settings.SettingNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Written after each consumed purchase, replacing any earlier saved value.
                        Hawk.put("SCREEN_TIME_OUT_MILISS", Integer.valueOf(timeoutMillis));
                    });
                }
            }
        }
    }

    @Override
    public void onBillingConnected() {
    }

    @Override
    public void onBillingDisconnected() {
    }

    @Override
    public void onSkuDetailsLoaded(List<SkuDetails> list) {
        for (int i = 0; i < list.size(); i++) {
            // When the id repeats, the last match wins for both the index and the price.
            if ("screen_lock".equals(list.get(i).getSku())) {
                this.productIndex = i;
                this.tvPrice.setText(list.get(i).getPrice());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_screen_lock;
    }

    public void buyClick(View view) {
        // Uses the index recorded by onSkuDetailsLoaded, which is 0 until SKU details arrive.
        this.billingPresenter.launchPurchaseFlow(this.productIndex);
    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        ((DaggerAppComponent.ActivityComponentImpl) activityComponent).inject(this);
    }
}
