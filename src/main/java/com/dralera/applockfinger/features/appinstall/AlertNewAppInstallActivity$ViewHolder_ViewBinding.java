/*
 * Butter Knife binder for the install dialog's ViewHolder. The constructor looks up the title and
 * both buttons in the inflated view and stores them in the holder, and unbind clears them.
 */
package com.dralera.applockfinger.features.appinstall;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.Utils;

public class AlertNewAppInstallActivity$ViewHolder_ViewBinding implements Unbinder {
  public AlertNewAppInstallActivity.ViewHolder target;

  public AlertNewAppInstallActivity$ViewHolder_ViewBinding(AlertNewAppInstallActivity.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and names
    // the field in the message.
    target.tvTitleDialogAppNewInstall = Utils.findRequiredViewAsType(source, R.id.tv_title_dialog_app_new_install, "field 'tvTitleDialogAppNewInstall'", TextView.class);
    target.btnLater = Utils.findRequiredViewAsType(source, R.id.btn_later, "field 'btnLater'", TextView.class);
    target.btnLockapp = Utils.findRequiredViewAsType(source, R.id.btn_lockapp, "field 'btnLockapp'", TextView.class);
  }

  @Override
  public void unbind() {
    AlertNewAppInstallActivity.ViewHolder target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleDialogAppNewInstall = null;
    target.btnLater = null;
    target.btnLockapp = null;
  }
}
