/*
 * Wires the bottom-row holder. Its icon, title, lock button, content layout and progress bar are
 * looked up in the row view, and both the lock button and the whole row get a listener that calls
 * the holder's onClick. The two listener-carrying views are kept in fields of this binding so
 * unbind can detach them. unbind clears every field and may run only once.
 */
package com.dralera.applockfinger.features.main.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LockAppAdapter$ItemBottomHolder_ViewBinding implements Unbinder {
  public LockAppAdapter.ItemBottomHolder target;

  /**
   * Kept so unbind can remove the listener even though the holder's own btnLock field is nulled
   * first.
   */
  public View btnLockView;

  public View layoutItemView;

  public LockAppAdapter$ItemBottomHolder_ViewBinding(final LockAppAdapter.ItemBottomHolder target, View source) {
    this.target = target;

    target.imgAppIcon = Utils.findRequiredViewAsType(source, R.id.img_app_icon, "field 'imgAppIcon'", ImageView.class);
    target.txtAppTitle = Utils.findRequiredViewAsType(source, R.id.txt_app_title, "field 'txtAppTitle'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_lock, "field 'btnLock' and method 'onClick'");
    target.btnLock = Utils.castView(view, R.id.btn_lock, "field 'btnLock'", ImageView.class);
    btnLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.layoutAppbottom = Utils.findRequiredViewAsType(source, R.id.layout_app_bottom, "field 'layoutAppbottom'", LinearLayout.class);
    target.progressBarBottom = Utils.findRequiredViewAsType(source, R.id.progress_bar_bottom, "field 'progressBarBottom'", ProgressBar.class);
    // The row container gets a click handler but no holder field, so a tap anywhere on the row and
    // a tap on the lock button reach the same onClick.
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
    LockAppAdapter.ItemBottomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAppIcon = null;
    target.txtAppTitle = null;
    target.btnLock = null;
    target.layoutAppbottom = null;
    target.progressBarBottom = null;

    // Detaching the listeners drops the anonymous classes that hold the final target, so the views
    // stop referencing the holder.
    btnLockView.setOnClickListener(null);
    btnLockView = null;
    layoutItemView.setOnClickListener(null);
    layoutItemView = null;
  }
}
