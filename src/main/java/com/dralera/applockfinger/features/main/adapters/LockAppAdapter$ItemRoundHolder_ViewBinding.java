/*
 * Wires the round-row holder, which has only an icon, a title and a lock button and no progress
 * bar or content layout. The lock button and the row container both get a click listener that
 * calls the holder's onClick. Both views are stored so unbind can detach the listeners. unbind
 * nulls every field and throws if it is called again.
 */
package com.dralera.applockfinger.features.main.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LockAppAdapter$ItemRoundHolder_ViewBinding implements Unbinder {
  public LockAppAdapter.ItemRoundHolder target;

  /**
   * Kept only for unbind, because the holder's btnLock is nulled before the listeners are removed.
   */
  public View btnLockView;

  public View layoutItemView;

  public LockAppAdapter$ItemRoundHolder_ViewBinding(final LockAppAdapter.ItemRoundHolder target,
      View source) {
    this.target = target;

    target.imgAppIcon = Utils.findRequiredViewAsType(source, R.id.img_app_icon, "field 'imgAppIcon'", ImageView.class);
    target.txtAppTitle = Utils.findRequiredViewAsType(source, R.id.txt_app_title, "field 'txtAppTitle'", TextView.class);
    View view;
    // One lookup gives the btnLock field, type-checked by castView, and the view that receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_lock, "field 'btnLock' and method 'onClick'");
    target.btnLock = Utils.castView(view, R.id.btn_lock, "field 'btnLock'", ImageView.class);
    btnLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // The row container has a click handler but no field, so the whole row acts like the lock
    // button.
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
    LockAppAdapter.ItemRoundHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAppIcon = null;
    target.txtAppTitle = null;
    target.btnLock = null;

    btnLockView.setOnClickListener(null);
    btnLockView = null;
    layoutItemView.setOnClickListener(null);
    layoutItemView = null;
  }
}
