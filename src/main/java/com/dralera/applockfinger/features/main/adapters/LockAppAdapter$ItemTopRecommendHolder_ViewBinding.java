/*
 * Wires the top-row holder: icon, title, lock button, content layout, progress bar and the group
 * title text. The lock button and the whole row both forward clicks to the holder's onClick. Every
 * lookup is required, so the layout must contain every id or construction fails. The holder's
 * constructor sets the group title right after this binding runs, so txtGroup must be filled here
 * first. unbind clears all of this once.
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

public class LockAppAdapter$ItemTopRecommendHolder_ViewBinding implements Unbinder {
  public LockAppAdapter.ItemTopRecommendHolder target;

  /**
   * Stored so unbind can remove this view's listener after the holder field is cleared.
   */
  public View btnLockView;

  public View layoutItemView;

  public LockAppAdapter$ItemTopRecommendHolder_ViewBinding(
      final LockAppAdapter.ItemTopRecommendHolder target, View source) {
    this.target = target;

    target.imgAppIcon = Utils.findRequiredViewAsType(source, R.id.img_app_icon, "field 'imgAppIcon'", ImageView.class);
    target.txtAppTitle = Utils.findRequiredViewAsType(source, R.id.txt_app_title, "field 'txtAppTitle'", TextView.class);
    View view;
    // The single lookup is reused for the btnLock field and for the click listener; castView
    // checks it is an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_lock, "field 'btnLock' and method 'onClick'");
    target.btnLock = Utils.castView(view, R.id.btn_lock, "field 'btnLock'", ImageView.class);
    btnLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.layoutAppRecommend = Utils.findRequiredViewAsType(source, R.id.layout_app_recommend, "field 'layoutAppRecommend'", LinearLayout.class);
    target.progressBarRecommend = Utils.findRequiredViewAsType(source, R.id.progress_bar_recommend, "field 'progressBarRecommend'", ProgressBar.class);
    // The holder's constructor writes the group title into this view right after binding, so it
    // must be found here.
    target.txtGroup = Utils.findRequiredViewAsType(source, R.id.txt_group_title, "field 'txtGroup'", TextView.class);
    // The row container only gets a click handler, making a tap on the row equal to a tap on the
    // lock button.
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
    LockAppAdapter.ItemTopRecommendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAppIcon = null;
    target.txtAppTitle = null;
    target.btnLock = null;
    target.layoutAppRecommend = null;
    target.progressBarRecommend = null;
    target.txtGroup = null;

    btnLockView.setOnClickListener(null);
    btnLockView = null;
    layoutItemView.setOnClickListener(null);
    layoutItemView = null;
  }
}
