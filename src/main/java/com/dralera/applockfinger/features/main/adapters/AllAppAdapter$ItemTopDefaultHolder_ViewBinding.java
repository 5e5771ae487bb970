/*
 * Attaches an ItemTopDefaultHolder to its row view. The icon, title, lock button, recommended-row
 * layout and its progress bar are looked up and stored on the holder, and two clickable views
 * forward clicks to the holder's onClick. Both clickable views are kept here because unbind needs
 * them to remove the listeners after it clears the holder's fields.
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

public class AllAppAdapter$ItemTopDefaultHolder_ViewBinding implements Unbinder {
  public AllAppAdapter.ItemTopDefaultHolder target;

  public View lockButtonView;

  public View itemView;

  /**
   * target is final so the anonymous listeners can call it, and they keep calling it until unbind
   * removes them.
   */
  public AllAppAdapter$ItemTopDefaultHolder_ViewBinding(final AllAppAdapter.ItemTopDefaultHolder target,
                                                        View source) {
    this.target = target;

    View view;
    target.imgAppIcon = Utils.findRequiredViewAsType(source, R.id.img_app_icon, "field 'imgAppIcon'", ImageView.class);
    target.txtAppTitle = Utils.findRequiredViewAsType(source, R.id.txt_app_title, "field 'txtAppTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_lock, "field 'btnLock' and method 'onClick'");
    target.btnLock = Utils.castView(view, R.id.btn_lock, "field 'btnLock'", ImageView.class);
    lockButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // findRequiredViewAsType fails at bind time if the layout lacks this id or the view is not a
    // LinearLayout, rather than failing later in showLayout.
    target.layoutAppRecommend = Utils.findRequiredViewAsType(source, R.id.layout_app_recommend, "field 'layoutAppRecommend'", LinearLayout.class);
    target.progressBarRecommend = Utils.findRequiredViewAsType(source, R.id.progress_bar_recommend, "field 'progressBarRecommend'", ProgressBar.class);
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
    AllAppAdapter.ItemTopDefaultHolder target = this.target;
    // A second call fails because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAppIcon = null;
    target.txtAppTitle = null;
    target.btnLock = null;
    target.layoutAppRecommend = null;
    target.progressBarRecommend = null;

    lockButtonView.setOnClickListener(null);
    lockButtonView = null;
    itemView.setOnClickListener(null);
    itemView = null;
  }
}
