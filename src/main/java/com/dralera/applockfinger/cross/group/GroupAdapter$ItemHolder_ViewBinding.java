/*
 * Wires one group row to its views. The title and description text views, the logo image and the
 * horizontal screenshot strip are assigned into GroupAdapter.ItemHolder fields, and the install
 * button calls onInstallClick through a debouncing listener. Every lookup is required, so the row
 * layout must contain all five ids or construction throws. unbind clears the fields and the
 * listener once; a second call throws IllegalStateException.
 */
package com.dralera.applockfinger.cross.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dralera.applockfinger.cross.item.HorizontalItemView;
import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GroupAdapter$ItemHolder_ViewBinding implements Unbinder {
  public GroupAdapter.ItemHolder target;

  public View viewBtnAppInstall;

  public GroupAdapter$ItemHolder_ViewBinding(final GroupAdapter.ItemHolder target, View source) {
    this.target = target;

    View view;
    target.txtAppTitle = Utils.findRequiredViewAsType(source, R.id.txt_app_title, "field 'txtAppTitle'", TextView.class);
    target.txtAppDescription = Utils.findRequiredViewAsType(source, R.id.txt_app_description, "field 'txtAppDescription'", TextView.class);
    target.imgAppLogo = Utils.findRequiredViewAsType(source, R.id.img_app_logo, "field 'imgAppLogo'", ImageView.class);
    target.horizontalItemView = Utils.findRequiredViewAsType(source, R.id.horizontal_item_view, "field 'horizontalItemView'", HorizontalItemView.class);
    view = Utils.findRequiredView(source, R.id.btn_app_install, "method 'onInstallClick'");
    viewBtnAppInstall = view;
    // The debouncing listener ignores a repeated tap in quick succession, so a double tap triggers
    // onInstallClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInstallClick();
      }
    });
  }

  @Override
  public void unbind() {
    GroupAdapter.ItemHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.txtAppTitle = null;
    target.txtAppDescription = null;
    target.imgAppLogo = null;
    target.horizontalItemView = null;

    viewBtnAppInstall.setOnClickListener(null);
    viewBtnAppInstall = null;
  }
}
