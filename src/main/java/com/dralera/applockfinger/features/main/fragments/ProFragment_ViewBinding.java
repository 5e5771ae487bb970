/*
 * Connects ProFragment's view fields to its layout and routes eight clickable views to
 * ProFragment.onClick. Views that are not clickable use findRequiredViewAsType. Clickable ones are
 * fetched with findRequiredView, cast with castView and also kept in fields of this binding. Any
 * missing id or wrong view class throws during construction, so the layout must contain every one
 * of them. unbind clears the target first, sets each fragment field to null, then detaches each
 * listener.
 */
package com.dralera.applockfinger.features.main.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProFragment_ViewBinding implements Unbinder {

  /**
   * The target stays non-null until unbind; null afterwards marks the bindings as cleared.
   */
  public ProFragment target;

  /**
   * unbind detaches listeners through these fields after it has already set the matching fragment
   * fields to null.
   */
  public View closeAdsProView;
  public View layoutThemeView;

  public View layoutPreventUninstallView;
  public View layoutIntruderView;
  public View layoutScreenLockView;
  public View layoutBuyPack1View;
  public View layoutBuyPack2View;
  public View layoutBuyPackRemoveAdsView;

  public ProFragment_ViewBinding(ProFragment target, View source) {
    this.target = target;

    target.tvPricePack1 = Utils.findRequiredViewAsType(source, R.id.tv_price_pack1, "field 'tvPricePack1'", TextView.class);
    target.tvPricePack2 = Utils.findRequiredViewAsType(source, R.id.tv_price_pack2, "field 'tvPricePack2'", TextView.class);
    target.tvPricePack3 = Utils.findRequiredViewAsType(source, R.id.tv_price_pack3, "field 'tvPricePack3'", TextView.class);
    target.bannerContainerPro = Utils.findRequiredViewAsType(source, R.id.banner_container_pro, "field 'bannerContainerPro'", LinearLayout.class);
    target.progressBarPro = Utils.findRequiredViewAsType(source, R.id.progress_bar_pro, "field 'progressBarPro'", ProgressBar.class);
    target.layoutAdsPro = Utils.findRequiredViewAsType(source, R.id.layout_ads_pro, "field 'layoutAdsPro'", RelativeLayout.class);
    target.bannerContainerGgPro = Utils.findRequiredViewAsType(source, R.id.banner_container_gg_pro, "field 'bannerContainerGgPro'", LinearLayout.class);
    target.layoutRemoveAds = Utils.findRequiredViewAsType(source, R.id.layout_remove_ads, "field 'layoutRemoveAds'", RelativeLayout.class);
    // One local variable is reused for each clickable lookup before its value is copied into a
    // field.
    View view;
    // The description string appears in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.img_close_ads_pro, "field 'imgCloseAdsPro' and method 'onClick'");
    target.imgCloseAdsPro = Utils.castView(view, R.id.img_close_ads_pro, "field 'imgCloseAdsPro'", ImageView.class);
    closeAdsProView = view;
    // ButterKnife's debouncing listener ignores another debounced click that arrives before the
    // re-enable posted after the first one runs, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same onClick, which tells the views apart by id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_theme, "field 'layoutTheme' and method 'onClick'");
    target.layoutTheme = Utils.castView(view, R.id.layout_theme, "field 'layoutTheme'", LinearLayout.class);
    layoutThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_prevent_uninstall, "field 'layoutPreventUninstall' and method 'onClick'");
    target.layoutPreventUninstall = Utils.castView(view, R.id.layout_prevent_uninstall, "field 'layoutPreventUninstall'", LinearLayout.class);
    layoutPreventUninstallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_intruder, "field 'layoutIntruder' and method 'onClick'");
    target.layoutIntruder = Utils.castView(view, R.id.layout_intruder, "field 'layoutIntruder'", LinearLayout.class);
    layoutIntruderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_screen_lock, "field 'layoutScreenLock' and method 'onClick'");
    target.layoutScreenLock = Utils.castView(view, R.id.layout_screen_lock, "field 'layoutScreenLock'", LinearLayout.class);
    layoutScreenLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_buy_pack1, "field 'layoutBuyPack1' and method 'onClick'");
    target.layoutBuyPack1 = Utils.castView(view, R.id.layout_buy_pack1, "field 'layoutBuyPack1'", RelativeLayout.class);
    layoutBuyPack1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layoutPro1 gets no listener; the fragment only changes its visibility, in onResume.
    target.layoutPro1 = Utils.findRequiredViewAsType(source, R.id.layout_pro1, "field 'layoutPro1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_buy_pack2, "field 'layoutBuyPack2' and method 'onClick'");
    target.layoutBuyPack2 = Utils.castView(view, R.id.layout_buy_pack2, "field 'layoutBuyPack2'", RelativeLayout.class);
    layoutBuyPack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layoutPro2, like layoutPro1, is bound only for visibility changes.
    target.layoutPro2 = Utils.findRequiredViewAsType(source, R.id.layout_pro2, "field 'layoutPro2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_buy_pack_remove_ads, "field 'layoutBuyPackRemoveAds' and method 'onClick'");
    target.layoutBuyPackRemoveAds = Utils.castView(view, R.id.layout_buy_pack_remove_ads, "field 'layoutBuyPackRemoveAds'", RelativeLayout.class);
    layoutBuyPackRemoveAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three background images are bound here and filled by Glide in onActivityCreated.
    target.imgBgPro1 = Utils.findRequiredViewAsType(source, R.id.img_bg_pro1, "field 'imgBgPro1'", ImageView.class);
    target.imgBgPro2 = Utils.findRequiredViewAsType(source, R.id.img_bg_pro2, "field 'imgBgPro2'", ImageView.class);
    target.imgBgRemoveAds = Utils.findRequiredViewAsType(source, R.id.img_bg_remove_ads, "field 'imgBgRemoveAds'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any fragment code that reads these fields gets null.
    target.tvPricePack1 = null;
    target.tvPricePack2 = null;
    target.tvPricePack3 = null;
    target.bannerContainerPro = null;
    target.progressBarPro = null;
    target.layoutAdsPro = null;
    target.bannerContainerGgPro = null;
    target.layoutRemoveAds = null;
    target.imgCloseAdsPro = null;
    target.layoutTheme = null;
    target.layoutPreventUninstall = null;
    target.layoutIntruder = null;
    target.layoutScreenLock = null;
    target.layoutBuyPack1 = null;
    target.layoutPro1 = null;
    target.layoutBuyPack2 = null;
    target.layoutPro2 = null;
    target.layoutBuyPackRemoveAds = null;
    target.imgBgPro1 = null;
    target.imgBgPro2 = null;
    target.imgBgRemoveAds = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from holding
    // a reference to it.
    closeAdsProView.setOnClickListener(null);
    closeAdsProView = null;
    layoutThemeView.setOnClickListener(null);
    layoutThemeView = null;
    layoutPreventUninstallView.setOnClickListener(null);
    layoutPreventUninstallView = null;
    layoutIntruderView.setOnClickListener(null);
    layoutIntruderView = null;
    layoutScreenLockView.setOnClickListener(null);
    layoutScreenLockView = null;
    layoutBuyPack1View.setOnClickListener(null);
    layoutBuyPack1View = null;
    layoutBuyPack2View.setOnClickListener(null);
    layoutBuyPack2View = null;
    layoutBuyPackRemoveAdsView.setOnClickListener(null);
    layoutBuyPackRemoveAdsView = null;
  }
}
