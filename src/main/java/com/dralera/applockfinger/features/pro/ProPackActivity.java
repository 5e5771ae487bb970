/*
 * Lets the user buy one of three packs, shows their store prices, and records finished purchases
 * as flags in Hawk storage. onCreate builds a BillingManager and registers this activity as both
 * its purchases listener and its SKU list adapter before starting the connection, so the manager's
 * callbacks come back here. onSkuDetailsLoaded writes each price and remembers where that SKU sits
 * in the loaded list. onClick hands that position to launchPurchaseFlow, and onPurchasesUpdated
 * consumes a matching purchase and sets the flags inside the consume callback. onResume hides the
 * layout of each pack that BillingStates reports as bought.
 */
package com.dralera.applockfinger.features.pro;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import com.goodnelly.applock.fingerprintlock.R;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import unnamed.ActivityComponent;
import unnamed.BaseActivity;
import unnamed.BillingClient;
import unnamed.BillingConnectionListener;
import unnamed.BillingManager;
import unnamed.BillingResult;
import unnamed.BillingStates;
import unnamed.DaggerAppComponent;
import unnamed.Purchase;
import unnamed.PurchasesUpdatedListenerHolder;
import unnamed.SkuDetails;
import unnamed.SkuIds;
import unnamed.SkuListAdapter;

public class ProPackActivity extends BaseActivity implements View.OnClickListener, PurchasesUpdatedListenerHolder, SkuListAdapter {

    public Toolbar toolbar;

    public ImageView imgBgPro1;

    public TextView tvPricePack1;

    public RelativeLayout layoutBuyPack1;

    public RelativeLayout layoutPro1;

    public ImageView imgBgPro2;

    public TextView tvPricePack2;

    public RelativeLayout layoutBuyPack2;

    public RelativeLayout layoutPro2;

    public ImageView imgBgRemoveAds;

    public TextView tvPricePack3;

    public RelativeLayout layoutBuyPackRemoveAds;

    public RelativeLayout layoutRemoveAds;


    /**
     * Created in onCreate; every purchase launch and consume in this activity goes through this
     * instance.
     */
    public BillingManager billingPresenter;
    /**
     * Positions in the list last passed to onSkuDetailsLoaded, not SKU ids; each stays 0 until its
     * SKU appears there, so a click before prices load passes position 0.
     */
    public int pack1Index, pack2Index, removeAdsIndex;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar field must already be bound when super.onCreate returns, since it is used
        // straight after.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.pro_pack));
        }


        Glide.with(this).load(R.drawable.ic_pro_1_bg).into(imgBgPro1);
        Glide.with(this).load(R.drawable.ic_pro_2_bg).into(imgBgPro2);
        Glide.with(this).load(R.drawable.ic_removeads_bg).into(imgBgRemoveAds);

        // The listener fields are assigned before the connection starts, so they are in place for
        // any callback it triggers.
        billingPresenter = new BillingManager(this, this);
        billingPresenter.purchasesUpdatedListener = this;
        billingPresenter.skuListAdapter = this;
        billingPresenter.startBillingConnection();


    }

    @Override
    public void onResume() {
        super.onResume();

        //is check remove_ads
        boolean isPurchaseRemoveAds = BillingStates.isRemoveAdsPurchased();

        //is check pro_pack
        boolean isPurchasePro2 = BillingStates.isProPackPurchased();

        //is check pro1
        boolean isPurchasePro1 = BillingStates.isPro1Purchased();

        // Each branch sets visibility outright, so a later check overrides an earlier one: the
        // pro-pack branch sets all three layouts, and the pro-1 check below decides layoutPro1
        // last. Example: with the pro pack bought, the pro-1 and remove-ads flags are written and
        // all three layouts are hidden.
        if (isPurchaseRemoveAds) {
            layoutRemoveAds.setVisibility(View.GONE);
        } else {
            layoutRemoveAds.setVisibility(View.VISIBLE);

        }
        if (isPurchasePro2) {
            Hawk.put("STATE_BILLING_PRO1", true);
            Hawk.put("STATE_BILLING_REMOVE_ADS", true);

            layoutRemoveAds.setVisibility(View.GONE);
            layoutPro1.setVisibility(View.GONE);
            layoutPro2.setVisibility(View.GONE);
        } else {
            layoutPro2.setVisibility(View.VISIBLE);
            layoutRemoveAds.setVisibility(View.VISIBLE);
            layoutPro1.setVisibility(View.VISIBLE);
        }

        if (isPurchasePro1) {
            layoutPro1.setVisibility(View.GONE);
        } else {
            layoutPro1.setVisibility(View.VISIBLE);
        }

        // A second client, apart from billingPresenter, whose purchase listener does nothing; its
        // connection callbacks go to a BillingConnectionListener given this activity and the
        // client, and a new one is built on every resume.
        BillingClient billingClient = BillingClient.newBuilder(this).setListener((billingResult, purchases) -> {
        }).enablePendingPurchases().build();
        billingClient.startConnection(new BillingConnectionListener(this, billingClient));

    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchasesList) {
        // A null or empty list changes nothing, and the result argument is not read.
        if (purchasesList != null && purchasesList.size() > 0) {
            for (int i = 0; i < purchasesList.size(); i++) {

                // Each purchase is tested against entry 3 of SkuIds.skus first and entry 4 second;
                // the first match wins, and a purchase matching neither is left as is.
                if (purchasesList.get(i).getSkus().contains(SkuIds.skus.get(3))) {
                    billingPresenter.consumePurchase(purchasesList.get(i), billingResult -> {
                        Hawk.put("STATE_BILLING_PRO1", true);
                    });
                } else if (purchasesList.get(i).getSkus().contains(SkuIds.skus.get(4))) {
                    // The flags are written only inside the consume callback, so they depend on
                    // BillingManager invoking it; this pack sets all three flags at once.
                    billingPresenter.consumePurchase(purchasesList.get(i), billingResult -> {
                        Boolean purchased = true;
                        Hawk.put("STATE_BILLING_PRO2", purchased);
                        Hawk.put("STATE_BILLING_PRO1", purchased);
                        Hawk.put("STATE_BILLING_REMOVE_ADS", purchased);
                    });
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pro_pack;
    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        ((DaggerAppComponent.ActivityComponentImpl) activityComponent).inject(this);
    }

    @Override
    public void onBillingConnected() {

    }

    @Override
    public void onBillingDisconnected() {

    }

    @Override
    public void onClick(View view) {
        // A view with any other id does nothing.
        switch (view.getId()) {
            case R.id.layout_buy_pack1:
                billingPresenter.launchPurchaseFlow(pack1Index);
                break;
            case R.id.layout_buy_pack2:
                billingPresenter.launchPurchaseFlow(pack2Index);
                break;
            case R.id.layout_buy_pack_remove_ads:
                billingPresenter.launchPurchaseFlow(removeAdsIndex);
                break;
        }
    }

    @Override
    public void onSkuDetailsLoaded(List<SkuDetails> skuDetailsList) {
        // Matches on the exact SKU id, and TextUtils.equals tolerates a null id. Example: a list
        // [remove_ads, pro_1] gives removeAdsIndex 0 and pack1Index 1, while pack2Index keeps its
        // previous value. If a SKU is repeated, its later position is kept.
        for (int i = 0; i < skuDetailsList.size(); i++) {
            if (TextUtils.equals(skuDetailsList.get(i).getSku(), "pro_1")) {
                tvPricePack1.setText(skuDetailsList.get(i).getPrice());
                pack1Index = i;
            } else if (TextUtils.equals(skuDetailsList.get(i).getSku(), "pro_2")) {
                tvPricePack2.setText(skuDetailsList.get(i).getPrice());
                pack2Index = i;
            } else if (TextUtils.equals(skuDetailsList.get(i).getSku(), "remove_ads")) {
                tvPricePack3.setText(skuDetailsList.get(i).getPrice());
                removeAdsIndex = i;
            }
        }
    }
}
