/*
 * Binds an ItemBottomHolder to its icon, title, lock button, content layout and progress bar, and
 * routes clicks on the lock button and on the whole row to the holder's onClick. The two clickable
 * views are kept in fields so unbind can detach their listeners. unbind clears the holder's fields
 * first, then the listeners, and may run only once.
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

public class AllAppAdapter$ItemBottomHolder_ViewBinding implements Unbinder {
  public AllAppAdapter.ItemBottomHolder target;

  public View lockButtonView;

  public View itemView;

  public AllAppAdapter$ItemBottomHolder_ViewBinding(final AllAppAdapter.ItemBottomHolder target,
                                                    View source) {
    this.target = target;

    View view;
    target.imgAppIcon = Utils.findRequiredViewAsType(source, R.id.img_app_icon, "field 'imgAppIcon'", ImageView.class);
    target.txtAppTitle = Utils.findRequiredViewAsType(source, R.id.txt_app_title, "field 'txtAppTitle'", TextView.class);
    // One lookup serves both as the btnLock field and as a click source; castView then checks that
    // the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_lock, "field 'btnLock' and method 'onClick'");
    target.btnLock = Utils.castView(view, R.id.btn_lock, "field 'btnLock'", ImageView.class);
    lockButtonView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap does not
    // toggle the lock twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.layoutAppbottom = Utils.findRequiredViewAsType(source, R.id.layout_app_bottom, "field 'layoutAppbottom'", LinearLayout.class);
    target.progressBarBottom = Utils.findRequiredViewAsType(source, R.id.progress_bar_bottom, "field 'progressBarBottom'", ProgressBar.class);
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
    AllAppAdapter.ItemBottomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAppIcon = null;
    target.txtAppTitle = null;
    target.btnLock = null;
    target.layoutAppbottom = null;
    target.progressBarBottom = null;

    // The listeners are removed so the row views stop calling into the holder after unbinding.
    lockButtonView.setOnClickListener(null);
    lockButtonView = null;
    itemView.setOnClickListener(null);
    itemView = null;
  }
}
