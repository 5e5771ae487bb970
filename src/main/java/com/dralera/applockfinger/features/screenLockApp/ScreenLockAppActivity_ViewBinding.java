/*
 * Connects ScreenLockAppActivity's toolbar, list, background image and empty-state layout to views
 * found under a source view, and unbind sets the same fields back to null. A missing view, or one
 * of another type, makes the constructor throw, and ButterKnife puts the quoted field description
 * in that message.
 */
package com.dralera.applockfinger.features.screenLockApp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.Utils;

public class ScreenLockAppActivity_ViewBinding implements Unbinder {
  public ScreenLockAppActivity target;

  public ScreenLockAppActivity_ViewBinding(ScreenLockAppActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvApplication = Utils.findRequiredViewAsType(source, R.id.rv_application, "field 'rvApplication'", RecyclerView.class);
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBackground'", ImageView.class);
    target.layoutEmptyImage = Utils.findRequiredViewAsType(source, R.id.layout_empty_image, "field 'layoutEmptyImage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScreenLockAppActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvApplication = null;
    target.imgBackground = null;
    target.layoutEmptyImage = null;
  }
}
