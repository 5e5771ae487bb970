/*
 * Sells an intruder-selfie in-app product. onCreate binds the views, sets up the toolbar, and
 * creates a BillingManager that reports SKU details and purchases back through this activity.
 * onSkuDetailsLoaded remembers the index of the "intruder_selfile" entry and shows its price,
 * buyClick launches the purchase flow for that index, and onPurchasesUpdated consumes matching
 * purchases and then stores a Hawk flag. onResume opens a separate BillingClient connection and
 * switches the buy area to a disabled, owned look when this product or either pro tier is already
 * owned.
 */
package com.dralera.applockfinger.features.iap;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.goodnelly.applock.fingerprintlock.R;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import unnamed.ActivityComponent;
import unnamed.BaseBillingActivity;
import unnamed.BillingClient;
import unnamed.BillingManager;
import unnamed.BillingResult;
import unnamed.BillingConnectionListener;
import unnamed.DaggerAppComponent;
import unnamed.BillingStates;
import unnamed.Purchase;
import unnamed.PurchasesUpdatedListenerHolder;
import unnamed.SkuDetails;
import unnamed.SkuIds;
import unnamed.SkuListAdapter;

public class IntruderSelfieActivity extends BaseBillingActivity implements PurchasesUpdatedListenerHolder, SkuListAdapter {

    public ImageView imgBgPro;
    public ImageView imgLine;
    public BillingManager billingPresenter;
    /**
     * Position of the product in the list passed to onSkuDetailsLoaded; it stays 0 until that list
     * contains the product.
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
        // Fills the public view fields from the window's decor view before the toolbar field is
        // used below.
        ButterKnife.bind(this, getWindow().getDecorView());
        setSupportActionBar(this.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.intruder));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        this.billingPresenter = new BillingManager(this, this);
        // Both callback slots point back at this activity and are set before the connection
        // starts.
        this.billingPresenter.purchasesUpdatedListener = this;
        this.billingPresenter.skuListAdapter = this;
        this.billingPresenter.startBillingConnection();
    }

    @Override
    public void onResume() {
        super.onResume();
        BillingClient.Builder builder = BillingClient.newBuilder(this);
        // The listener ignores purchase updates; this client is only handed to
        // BillingConnectionListener.
        builder.listener = (billingResult, purchases) -> {};
        builder.pendingPurchasesEnabled = true;
        BillingClient build = builder.build();
        build.startConnection(new BillingConnectionListener(this, build));
        // Owning any one of the three products counts as owned: the button shows the plain label,
        // the price, line and limited-offer views hide, and the buy layout is disabled.
        if (BillingStates.isIntruderPurchased() || BillingStates.isPro1Purchased() || BillingStates.isPro2Purchased()) {
            this.tvBuyNow.setText(R.string.buy);
            this.tvBuyNow.setTextSize(22.0f);
            this.tvPrice.setVisibility(View.GONE);
            this.imgLine.setVisibility(View.GONE);
            this.tvLimited.setVisibility(View.GONE);
            findViewById(R.id.layout_buy).setEnabled(false);
            return;
        }
        // When nothing is owned, the buy-now label, price and line come back, while tvLimited
        // keeps whatever visibility it already had.
        this.tvBuyNow.setText(R.string.buy_now);
        this.tvPrice.setVisibility(View.VISIBLE);
        this.imgLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // A null or empty list does nothing.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Entry 2 of SkuIds.skus is the one matched here, and every purchase in the list
                // that carries it is consumed.
                if (list.get(i).getSkus().contains(SkuIds.skus.get(2))) {
                    // The Hawk flag is written only inside the consume callback, so a purchase
                    // that never finishes consuming leaves it unset.
                    this.billingPresenter.consumePurchase(list.get(i),
                            result -> Hawk.put("STATE_BILLING_INTRUDER_SELFILE", Boolean.valueOf(true)));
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
            // If the id appears more than once, the last match sets both the index and the shown
            // price.
            if ("intruder_selfile".equals(list.get(i).getSku())) {
                this.productIndex = i;
                this.tvPrice.setText(list.get(i).getPrice());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_intruder_selfie;
    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        ((DaggerAppComponent.ActivityComponentImpl) activityComponent).inject(this);
    }

    public void buyClick(View view) {
        // Uses the index recorded by onSkuDetailsLoaded, which is 0 until SKU details arrive.
        this.billingPresenter.launchPurchaseFlow(this.productIndex);
    }
}
