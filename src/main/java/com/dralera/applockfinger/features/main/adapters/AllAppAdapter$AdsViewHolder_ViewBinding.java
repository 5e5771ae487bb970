/*
 * Fills an AdsViewHolder's ad container, two spacer views and progress bar from the row view, and
 * clears them on unbind. The required lookups throw if a view is missing or has the wrong type, so
 * the holder's constructor can use every field right after binding.
 */
package com.dralera.applockfinger.features.main.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.Utils;

/**
 * Binds the ad row views.
 */
public class AllAppAdapter$AdsViewHolder_ViewBinding implements Unbinder {
  public AllAppAdapter.AdsViewHolder target;

  public AllAppAdapter$AdsViewHolder_ViewBinding(AllAppAdapter.AdsViewHolder target,
      View source) {
    this.target = target;

    target.layoutAds = Utils.findRequiredViewAsType(source, R.id.layout_ads, "field 'layoutAds'", RelativeLayout.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AllAppAdapter.AdsViewHolder target = this.target;
    // Clearing target first means a repeated unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAds = null;
    target.topView = null;
    target.bottomView = null;
    target.progressBar = null;
  }
}
