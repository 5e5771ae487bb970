/*
 * Wires an ItemCenterHolder: it looks up the icon, title, lock button, center layout and progress
 * bar, and makes taps on the lock button or anywhere on the row call the holder's onClick. unbind
 * nulls the holder's fields, removes both click listeners through the saved view fields, and
 * throws on a second call.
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

public class AllAppAdapter$ItemCenterHolder_ViewBinding implements Unbinder {
  public AllAppAdapter.ItemCenterHolder target;

  public View lockButtonView;

  public View itemView;

  public AllAppAdapter$ItemCenterHolder_ViewBinding(final AllAppAdapter.ItemCenterHolder target,
                                                    View source) {
    this.target = target;

    View view;
    target.imgAppIcon = Utils.findRequiredViewAsType(source, R.id.img_app_icon, "field 'imgAppIcon'", ImageView.class);
    target.txtAppTitle = Utils.findRequiredViewAsType(source, R.id.txt_app_title, "field 'txtAppTitle'", TextView.class);
    // The lookup message names both the field and the method because the same view supplies both.
    view = Utils.findRequiredView(source, R.id.btn_lock, "field 'btnLock' and method 'onClick'");
    target.btnLock = Utils.castView(view, R.id.btn_lock, "field 'btnLock'", ImageView.class);
    lockButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.layoutAppCenter = Utils.findRequiredViewAsType(source, R.id.layout_app_center, "field 'layoutAppCenter'", LinearLayout.class);
    target.progressBarCenter = Utils.findRequiredViewAsType(source, R.id.progress_bar_center, "field 'progressBarCenter'", ProgressBar.class);
    // The row container is looked up only for clicks; no field on the holder receives it.
    view = Utils.findRequiredView(source, R.id.layout_item, "method 'onClick'");
    itemView = view;
    // Both listeners call the same onClick, so the lock button and the row behave the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AllAppAdapter.ItemCenterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAppIcon = null;
    target.txtAppTitle = null;
    target.btnLock = null;
    target.layoutAppCenter = null;
    target.progressBarCenter = null;

    // Detaching the listeners from the saved views ends their references to the holder.
    lockButtonView.setOnClickListener(null);
    lockButtonView = null;
    itemView.setOnClickListener(null);
    itemView = null;
  }
}
