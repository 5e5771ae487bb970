/*
 * Holds the view lookups and click wiring for an ItemTopNormalHolder. The constructor fills the
 * holder's icon, title, lock button, normal-row layout and progress bar from the inflated row, and
 * sends clicks on the lock button or the row container to its onClick. unbind reverses this once
 * by nulling the fields and listeners; a second call throws IllegalStateException.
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

public class AllAppAdapter$ItemTopNormalHolder_ViewBinding implements Unbinder {
  public AllAppAdapter.ItemTopNormalHolder target;

  public View lockButtonView;

  public View itemView;

  public AllAppAdapter$ItemTopNormalHolder_ViewBinding(final AllAppAdapter.ItemTopNormalHolder target,
                                                       View source) {
    this.target = target;

    View view;
    target.imgAppIcon = Utils.findRequiredViewAsType(source, R.id.img_app_icon, "field 'imgAppIcon'", ImageView.class);
    target.txtAppTitle = Utils.findRequiredViewAsType(source, R.id.txt_app_title, "field 'txtAppTitle'", TextView.class);
    // btnLock and the row container both get listeners, and a tap on either toggles the lock
    // through the holder's stored position.
    view = Utils.findRequiredView(source, R.id.btn_lock, "field 'btnLock' and method 'onClick'");
    target.btnLock = Utils.castView(view, R.id.btn_lock, "field 'btnLock'", ImageView.class);
    lockButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.layoutAppNormal = Utils.findRequiredViewAsType(source, R.id.layout_app_normal, "field 'layoutAppNormal'", LinearLayout.class);
    target.progressBarNormal = Utils.findRequiredViewAsType(source, R.id.progress_bar_normal, "field 'progressBarNormal'", ProgressBar.class);
    // The row container is found by id but stored only in itemView, for unbinding, not on the
    // holder.
    view = Utils.findRequiredView(source, R.id.layout_item, "method 'onClick'");
    itemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AllAppAdapter.ItemTopNormalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAppIcon = null;
    target.txtAppTitle = null;
    target.btnLock = null;
    target.layoutAppNormal = null;
    target.progressBarNormal = null;

    // The listeners are cleared after the holder's fields, using the views saved during
    // construction.
    lockButtonView.setOnClickListener(null);
    lockButtonView = null;
    itemView.setOnClickListener(null);
    itemView = null;
  }
}
