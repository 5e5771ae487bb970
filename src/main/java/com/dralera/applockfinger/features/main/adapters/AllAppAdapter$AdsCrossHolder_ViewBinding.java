/*
 * Connects an AdsCrossHolder to its banner text view and image view, and later clears those
 * references, as a ButterKnife Unbinder. The constructor looks up both views in the given row
 * view, and unbind must be called at most once.
 */
package com.dralera.applockfinger.features.main.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.Utils;

public class AllAppAdapter$AdsCrossHolder_ViewBinding implements Unbinder {
  public AllAppAdapter.AdsCrossHolder target;

  public AllAppAdapter$AdsCrossHolder_ViewBinding(AllAppAdapter.AdsCrossHolder target,
      View source) {
    this.target = target;

    target.tvAdBanner = Utils.findRequiredViewAsType(source, R.id.tv_ad_banner, "field 'tvAdBanner'", TextView.class);
    target.imgCrossBanner = Utils.findRequiredViewAsType(source, R.id.img_cross_banner, "field 'imgCrossBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    AllAppAdapter.AdsCrossHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdBanner = null;
    target.imgCrossBanner = null;
  }
}
