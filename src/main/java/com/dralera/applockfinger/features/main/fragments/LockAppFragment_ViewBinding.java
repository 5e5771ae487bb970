/*
 * Binds the lock list, the empty-state image and the empty-state layout into LockAppFragment
 * fields, and sets all three back to null on unbind. Each lookup throws if its id is missing or
 * the view has another class. For that reason the layout must contain all three views before the
 * fragment can bind.
 */
package com.dralera.applockfinger.features.main.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.Utils;

public class LockAppFragment_ViewBinding implements Unbinder {

  public LockAppFragment target;

  public LockAppFragment_ViewBinding(LockAppFragment target, View source) {
    this.target = target;

    target.rvLockApp = Utils.findRequiredViewAsType(source, R.id.rv_lock_app, "field 'rvLockApp'", RecyclerView.class);
    target.imgLockEmpty = Utils.findRequiredViewAsType(source, R.id.img_lock_empty, "field 'imgLockEmpty'", ImageView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LockAppFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the check above
    // instead of running twice.
    this.target = null;

    target.rvLockApp = null;
    target.imgLockEmpty = null;
    target.layoutEmpty = null;
  }
}
