/*
 * Connects the views of one app row to its ItemTopNormalHolder and routes the row's clicks back to
 * it. The constructor looks up each view in the row layout, stores it in the holder's fields and
 * attaches debounced click listeners, and unbind reverses all of this. The lock button and the
 * whole row both call the same holder onClick, so a tap on either one toggles the app.
 */
package com.dralera.applockfinger.features.screenLockApp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScreenLockAppAdapter$ItemTopNormalHolder_ViewBinding implements Unbinder {
  public ScreenLockAppAdapter.ItemTopNormalHolder target;

  public View btnLockView;

  public View layoutItemView;

  /**
   * Each findRequired lookup throws if the id is absent from the layout, so a missing view fails
   * when the row is bound rather than later.
   */
  public ScreenLockAppAdapter$ItemTopNormalHolder_ViewBinding(
      final ScreenLockAppAdapter.ItemTopNormalHolder target, View source) {
    this.target = target;

    View view;
    target.imgAppIcon = Utils.findRequiredViewAsType(source, R.id.img_app_icon, "field 'imgAppIcon'", ImageView.class);
    target.txtAppTitle = Utils.findRequiredViewAsType(source, R.id.txt_app_title, "field 'txtAppTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_screen_lock, "field 'btnLock' and method 'onClick'");
    target.btnLock = Utils.castView(view, R.id.btn_screen_lock, "field 'btnLock'", ImageView.class);
    btnLockView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, which keeps a
    // double tap from toggling the lock twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.layoutAppNormal = Utils.findRequiredViewAsType(source, R.id.layout_app_normal, "field 'layoutAppNormal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_item, "method 'onClick'");
    layoutItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbind may run only once, because a second call finds target null and throws. The listeners
    // are removed before the view references are dropped.
    ScreenLockAppAdapter.ItemTopNormalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAppIcon = null;
    target.txtAppTitle = null;
    target.btnLock = null;
    target.layoutAppNormal = null;

    btnLockView.setOnClickListener(null);
    btnLockView = null;
    layoutItemView.setOnClickListener(null);
    layoutItemView = null;
  }
}
