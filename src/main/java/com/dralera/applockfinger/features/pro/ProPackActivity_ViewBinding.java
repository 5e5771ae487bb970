/*
 * Connects ProPackActivity's view fields to views found under a source view by resource id, and
 * routes clicks on the three buy layouts to the activity's onClick. The constructor fills every
 * field and attaches the listeners; unbind nulls the same fields, detaches the listeners and marks
 * the binding cleared, so it can run only once. The quoted field descriptions only label the
 * exception ButterKnife raises when a required view is missing or of another type.
 */
package com.dralera.applockfinger.features.pro;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProPackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  public ProPackActivity target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * activity's own fields are nulled.
   */
  public View viewBuyPack1;

  public View viewBuyPack2;

  public View viewBuyPackRemoveAds;

  public ProPackActivity_ViewBinding(final ProPackActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgBgPro1 = Utils.findRequiredViewAsType(source, R.id.img_bg_pro1, "field 'imgBgPro1'", ImageView.class);
    target.tvPricePack1 = Utils.findRequiredViewAsType(source, R.id.tv_price_pack1, "field 'tvPricePack1'", TextView.class);
    // Found as a plain View first because the same view both fills a field and receives the click
    // listener; castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.layout_buy_pack1, "field 'layoutBuyPack1' and method 'onClick'");
    target.layoutBuyPack1 = Utils.castView(view, R.id.layout_buy_pack1, "field 'layoutBuyPack1'", RelativeLayout.class);
    viewBuyPack1 = view;
    // DebouncingOnClickListener holds back a click that comes too soon after the previous one
    // before calling doClick, so a fast double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view passed on keeps its id, which onClick uses to choose the pack.
        target.onClick(v);
      }
    });
    target.layoutPro1 = Utils.findRequiredViewAsType(source, R.id.layout_pro1, "field 'layoutPro1'", RelativeLayout.class);
    target.imgBgPro2 = Utils.findRequiredViewAsType(source, R.id.img_bg_pro2, "field 'imgBgPro2'", ImageView.class);
    target.tvPricePack2 = Utils.findRequiredViewAsType(source, R.id.tv_price_pack2, "field 'tvPricePack2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_buy_pack2, "field 'layoutBuyPack2' and method 'onClick'");
    target.layoutBuyPack2 = Utils.castView(view, R.id.layout_buy_pack2, "field 'layoutBuyPack2'", RelativeLayout.class);
    viewBuyPack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutPro2 = Utils.findRequiredViewAsType(source, R.id.layout_pro2, "field 'layoutPro2'", RelativeLayout.class);
    target.imgBgRemoveAds = Utils.findRequiredViewAsType(source, R.id.img_bg_remove_ads, "field 'imgBgRemoveAds'", ImageView.class);
    target.tvPricePack3 = Utils.findRequiredViewAsType(source, R.id.tv_price_pack3, "field 'tvPricePack3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_buy_pack_remove_ads, "field 'layoutBuyPackRemoveAds' and method 'onClick'");
    target.layoutBuyPackRemoveAds = Utils.castView(view, R.id.layout_buy_pack_remove_ads, "field 'layoutBuyPackRemoveAds'", RelativeLayout.class);
    viewBuyPackRemoveAds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutRemoveAds = Utils.findRequiredViewAsType(source, R.id.layout_remove_ads, "field 'layoutRemoveAds'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProPackActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgBgPro1 = null;
    target.tvPricePack1 = null;
    target.layoutBuyPack1 = null;
    target.layoutPro1 = null;
    target.imgBgPro2 = null;
    target.tvPricePack2 = null;
    target.layoutBuyPack2 = null;
    target.layoutPro2 = null;
    target.imgBgRemoveAds = null;
    target.tvPricePack3 = null;
    target.layoutBuyPackRemoveAds = null;
    target.layoutRemoveAds = null;

    // Listeners are removed so the views no longer call into the unbound activity.
    viewBuyPack1.setOnClickListener(null);
    viewBuyPack1 = null;
    viewBuyPack2.setOnClickListener(null);
    viewBuyPack2 = null;
    viewBuyPackRemoveAds.setOnClickListener(null);
    viewBuyPackRemoveAds = null;
  }
}
