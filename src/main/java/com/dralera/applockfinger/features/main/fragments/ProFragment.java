/*
 * Store screen with two pro packs, a remove-ads pack and entries into paid features. Views are
 * bound by ButterKnife in onCreateView and released in onDestroyView. onActivityCreated loads
 * background images and starts a BillingManager with this fragment as both purchase and SKU
 * listener. onSkuDetailsLoaded fills the prices and records the list indices that onClick later
 * passes to launchPurchaseFlow. onResume sets the visibility of each pack from BillingStates, and
 * onPurchasesUpdated consumes matching purchases and stores flags in Hawk.
 */
package com.dralera.applockfinger.features.main.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import com.dralera.applockfinger.features.iap.IntruderSelfieActivity;
import com.dralera.applockfinger.features.iap.RemoveAdsActivity;
import com.dralera.applockfinger.features.iap.ScreenLockActivity;
import com.dralera.applockfinger.features.image.ImageIntruderSelfieActivity;
import com.dralera.applockfinger.features.screenLockApp.ScreenLockAppActivity;
import com.dralera.applockfinger.features.theme.ThemeActivity;
import com.dralera.applockfinger.features.uninstall.PreventUninstallActivity;
import com.goodnelly.applock.fingerprintlock.R;

import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import unnamed.BaseFragment;
import unnamed.BillingClient;
import unnamed.BillingResult;
import unnamed.BillingStates;
import unnamed.BillingManager;
import unnamed.DaggerAppComponent;
import unnamed.FragmentComponent;
import unnamed.ProClickEvent;
import unnamed.BillingConnectionListener;
import unnamed.Purchase;
import unnamed.PurchasesUpdatedListenerHolder;
import unnamed.SkuDetails;
import unnamed.SkuIds;
import unnamed.SkuListAdapter;

public class ProFragment extends BaseFragment
        implements View.OnClickListener, PurchasesUpdatedListenerHolder, SkuListAdapter {

  public Unbinder unbinder;
  public TextView tvPricePack1;
  public TextView tvPricePack2;
  public TextView tvPricePack3;
  public LinearLayout bannerContainerPro;
  public ProgressBar progressBarPro;
  public RelativeLayout layoutAdsPro;
  public LinearLayout bannerContainerGgPro;
  public RelativeLayout layoutRemoveAds;
  public LinearLayout layoutTheme;
  public LinearLayout layoutPreventUninstall;
  public LinearLayout layoutIntruder;
  public LinearLayout layoutScreenLock;
  public RelativeLayout layoutBuyPack1;
  public RelativeLayout layoutPro1;
  public RelativeLayout layoutBuyPack2;
  public RelativeLayout layoutPro2;
  public RelativeLayout layoutBuyPackRemoveAds;
  public ImageView imgCloseAdsPro;
  public ImageView imgBgPro1;
  public ImageView imgBgPro2;
  public ImageView imgBgRemoveAds;
  public Activity activity;
  public BillingManager billingHelper;
  /**
   * This is the position of "pro_1" in the last SKU details list. It stays 0 until details load,
   * so a tap before then launches the flow for index 0.
   */
  public int pricePack1Index;
  public int pricePack2Index;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_pro;
  }

  @Override
  public void injectDependencies(FragmentComponent fragmentComponent) {
    ((DaggerAppComponent.FragmentComponentImpl) fragmentComponent).inject(this);
  }

  @Override
  public void initData() {
  }

  @Override
  public void initViews() {
  }

  @Override
  public Context getViewContext() {
    return getContext();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    activity = this.getActivity();

    Glide.with(this).load(R.drawable.ic_pro_1_bg).into(imgBgPro1);
    Glide.with(this)
            .load(R.drawable.ic_pro_2_bg)
            .into(imgBgPro2);
    Glide.with(this)
            .load(R.drawable.ic_removeads_bg)
            .into(imgBgRemoveAds);

    // Both listeners are assigned before the connection starts, so callbacks fired once it
    // connects reach this fragment.
    billingHelper = new BillingManager(activity, activity);
    billingHelper.purchasesUpdatedListener = this;
    billingHelper.skuListAdapter = this;
    billingHelper.startBillingConnection();
  }

  @Override
  public void onClick(View v) {
    // The event is posted before the switch, so every click posts one, including close and any id
    // without a case.
    EventBus.getDefault().post(new ProClickEvent());
    switch (v.getId()) {
      case R.id.img_close_ads_pro:
        layoutAdsPro.setVisibility(View.GONE);
        break;
      case R.id.layout_theme:
        Intent themeIntent = new Intent(getActivity(), ThemeActivity.class);
        startActivity(themeIntent);
        break;
      case R.id.layout_prevent_uninstall:
        Intent preventUninstallIntent =
          new Intent(activity, PreventUninstallActivity.class);
        startActivity(preventUninstallIntent);
        break;
      case R.id.layout_intruder:
        Intent intruderIntent;

          // Any of the three purchase flags opens the feature screen; otherwise the purchase
          // screen opens. With CLEAR_TOP, activities above an existing instance of the target in
          // its task are finished.
          if (BillingStates.isIntruderPurchased() || BillingStates.isPro1Purchased() || BillingStates.isPro2Purchased()) {
            intruderIntent =
                    new Intent(activity, ImageIntruderSelfieActivity.class);
            intruderIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intruderIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          } else {
            intruderIntent = new Intent(activity, IntruderSelfieActivity.class);
            intruderIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intruderIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          }
          startActivity(intruderIntent);
          break;
      case R.id.layout_screen_lock:
        Intent screenLockIntent;
          // Same rule as the intruder entry, keyed on the screen-lock purchase flag instead.
          if (BillingStates.isScreenLockPurchased() || BillingStates.isPro1Purchased() || BillingStates.isPro2Purchased()) {
            screenLockIntent = new Intent(activity, ScreenLockAppActivity.class);
            screenLockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            screenLockIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          } else {
            screenLockIntent = new Intent(activity, ScreenLockActivity.class);
            screenLockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            screenLockIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          }
          startActivity(screenLockIntent);
          break;
      case R.id.layout_buy_pack1:
        // The index comes from onSkuDetailsLoaded; pack 2 below works the same way.
        billingHelper.launchPurchaseFlow(pricePack1Index);
        break;
      case R.id.layout_buy_pack2:
        billingHelper.launchPurchaseFlow(pricePack2Index);
        break;
      case R.id.layout_buy_pack_remove_ads:
        Intent removeAdsIntent = new Intent(activity, RemoveAdsActivity.class);
        startActivity(removeAdsIntent);
        break;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The ad layout is hidden on every resume, not only after the close button.
    layoutAdsPro.setVisibility(View.GONE);
    boolean stateRemoveAds = BillingStates.isRemoveAdsPurchased();
    boolean stateProPack = BillingStates.isPro2Purchased();
    boolean statePack1 = BillingStates.isPro1Purchased();
    if (stateRemoveAds) {
      layoutRemoveAds.setVisibility(View.GONE);
    } else {
      layoutRemoveAds.setVisibility(View.VISIBLE);
    }
    // Owning pack 2 also stores the pack 1 and remove-ads flags in Hawk. The three booleans above
    // were read before these puts, so the puts do not change them during this call.
    if (stateProPack) {
      Hawk.put("STATE_BILLING_PRO1", true);
      Hawk.put("STATE_BILLING_REMOVE_ADS", true);
      layoutRemoveAds.setVisibility(View.GONE);
      layoutPro1.setVisibility(View.GONE);
      layoutPro2.setVisibility(View.GONE);
    } else {
      layoutPro2.setVisibility(View.VISIBLE);
      layoutRemoveAds.setVisibility(stateRemoveAds ? View.GONE : View.VISIBLE);
      layoutPro1.setVisibility(View.VISIBLE);
    }
    // This check runs last, so statePack1 alone decides layoutPro1's final visibility, whatever
    // the branch above set.
    if (statePack1) {
      layoutPro1.setVisibility(View.GONE);
    } else {
      layoutPro1.setVisibility(View.VISIBLE);
    }

    // Store client with a no-op purchase listener; the connection listener gets the client
    BillingClient.Builder builder = BillingClient.newBuilder(activity);
    builder.listener = (billingResult1, list) -> {
    };
    // A new client is built and connected on every resume, with pending purchases enabled.
    builder.pendingPurchasesEnabled = true;
    BillingClient billingClient = builder.build();
    billingClient.startConnection(new BillingConnectionListener(activity, billingClient));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // ButterKnife.bind finds the generated ProFragment_ViewBinding for this class; the returned
    // Unbinder is kept for onDestroyView.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding sets every bound view field to null, so code that reads them after this point gets
    // null.
    unbinder.unbind();
  }

  @Override
  public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchaseList) {
    // A null or empty list does nothing.
    if (purchaseList != null && purchaseList.size() > 0) {
      for (int i = 0; i < purchaseList.size(); i++) {
        // Each purchase is matched against the entries at positions 3 and 4 of SkuIds.skus. The
        // first match wins, and a purchase matching neither is left unconsumed.
        if (purchaseList.get(i).getSkus().contains(SkuIds.skus.get(3))) {
          // The callback ignores result, so the flags are stored whenever consumePurchase invokes
          // it.
          billingHelper.consumePurchase(purchaseList.get(i), result -> {
            Hawk.put("STATE_BILLING_PRO1", true);
          });
        } else if (purchaseList.get(i).getSkus().contains(SkuIds.skus.get(4))) {
          billingHelper.consumePurchase(purchaseList.get(i), result -> {
            Hawk.put("STATE_BILLING_PRO2", true);
            Hawk.put("STATE_BILLING_PRO1", true);
            Hawk.put("STATE_BILLING_REMOVE_ADS", true);
          });
        }
      }
    }
  }

  @Override
  public void onSkuDetailsLoaded(List<SkuDetails> skuDetails) {
    // Callbacks can arrive after the fragment has detached; in that case no price or index is
    // written.
    if (getActivity() != null && isAdded()) {
      for (int i = 0; i < skuDetails.size(); i++) {
        // For example, a list of remove_ads, pro_1 and pro_2 gives pricePack1Index 1 and
        // pricePack2Index 2. The remove-ads price is only displayed, because its button opens
        // RemoveAdsActivity rather than a purchase flow.
        if (TextUtils.equals(skuDetails.get(i).getSku(), "pro_1")) {
          pricePack1Index = i;
          tvPricePack1.setText(skuDetails.get(i).getPrice());
        } else if (TextUtils.equals(skuDetails.get(i).getSku(), "pro_2")) {
          pricePack2Index = i;
          tvPricePack2.setText(skuDetails.get(i).getPrice());
        } else if (TextUtils.equals(skuDetails.get(i).getSku(), "remove_ads")) {
          tvPricePack3.setText(skuDetails.get(i).getPrice());
        }
      }
    }
  }
}
