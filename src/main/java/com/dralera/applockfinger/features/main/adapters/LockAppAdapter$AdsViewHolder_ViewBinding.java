/*
 * Fills the ads row holder's three view fields by looking them up by id in the row view, and nulls
 * them again in unbind. Construction fails if a view is missing or has the wrong class. unbind
 * works once: it clears target, so a second call finds null and throws IllegalStateException.
 */
package com.dralera.applockfinger.features.main.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.Utils;

public class LockAppAdapter$AdsViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which is what guards against a second one.
   */
  public LockAppAdapter.AdsViewHolder target;

  public LockAppAdapter$AdsViewHolder_ViewBinding(LockAppAdapter.AdsViewHolder target, View source) {
    this.target = target;

    target.layoutAdsLockApp = Utils.findRequiredViewAsType(source, R.id.layout_ads_lockapp, "field 'layoutAdsLockApp'", RelativeLayout.class);
    target.topViewLockApp = Utils.findRequiredView(source, R.id.top_view_lockapp, "field 'topViewLockApp'");
    target.progressBarLockApp = Utils.findRequiredViewAsType(source, R.id.progress_bar_lockapp, "field 'progressBarLockApp'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LockAppAdapter.AdsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAdsLockApp = null;
    target.topViewLockApp = null;
    target.progressBarLockApp = null;
  }
}
