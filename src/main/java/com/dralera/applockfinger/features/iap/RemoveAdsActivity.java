/*
 * Sells a remove-ads in-app product through a BillingManager that calls back into this activity.
 * onSkuDetailsLoaded records the index of the "remove_ads" entry and shows its price, and
 * onBuyClick launches the purchase flow for that index. onPurchasesUpdated consumes purchases that
 * carry entry 0 of SkuIds.skus and then stores a Hawk flag. onClose simply finishes the screen.
 */
package com.dralera.applockfinger.features.iap;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.goodnelly.applock.fingerprintlock.R;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import unnamed.ActivityComponent;
import unnamed.BaseBillingActivity;
import unnamed.BillingManager;
import unnamed.BillingResult;
import unnamed.DaggerAppComponent;
import unnamed.Purchase;
import unnamed.PurchasesUpdatedListenerHolder;
import unnamed.SkuDetails;
import unnamed.SkuIds;
import unnamed.SkuListAdapter;

public class RemoveAdsActivity extends BaseBillingActivity implements PurchasesUpdatedListenerHolder, SkuListAdapter {

    public ImageView imgBackgroundRemoveAds;
    public BillingManager billingPresenter;
    /**
     * Stays 0 until SKU details containing remove_ads arrive.
     */
    public int productIndex;
    public TextView tvPriceRemoveAds;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both callback slots are set to this activity before the connection starts.
        this.billingPresenter = new BillingManager(this, this);
        this.billingPresenter.purchasesUpdatedListener = this;
        this.billingPresenter.skuListAdapter = this;
        this.billingPresenter.startBillingConnection();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Null or empty lists are ignored. Each purchase holding entry 0 of SkuIds.skus is
        // consumed, and the flag is set only in the consume callback.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getSkus().contains(SkuIds.skus.get(0))) {
                    this.billingPresenter.consumePurchase(list.get(i),
                            result -> Hawk.put("STATE_BILLING_REMOVE_ADS", Boolean.valueOf(true)));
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
            if ("remove_ads".equals(list.get(i).getSku())) {
                this.productIndex = i;
                this.tvPriceRemoveAds.setText(list.get(i).getPrice());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remove_ads;
    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        ((DaggerAppComponent.ActivityComponentImpl) activityComponent).inject(this);
    }

    public void onBuyClick(View view) {
        this.billingPresenter.launchPurchaseFlow(this.productIndex);
    }

    public void onClose(View view) {
        finish();
    }
}
