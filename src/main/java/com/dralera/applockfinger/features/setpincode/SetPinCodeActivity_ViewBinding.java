/*
 * Wires the PIN setup screen's prompt text, its four progress check boxes and its refresh button
 * to fields of SetPinCodeActivity, and clears them again on unbind. Only the refresh button gets a
 * listener here; it calls onRefreshClick through a debounced click handler.
 */
package com.dralera.applockfinger.features.setpincode;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetPinCodeActivity_ViewBinding implements Unbinder {
  public SetPinCodeActivity target;

  public View btnRefreshView;

  public SetPinCodeActivity_ViewBinding(final SetPinCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvSetupPinCode = Utils.findRequiredViewAsType(source, R.id.tv_setup_pin_code, "field 'tvSetupPinCode'", TextView.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb3, "field 'cb3'", CheckBox.class);
    target.cb4 = Utils.findRequiredViewAsType(source, R.id.cb4, "field 'cb4'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnRefresh, "method 'onRefreshClick'");
    btnRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRefreshClick();
      }
    });
  }

  /**
   * Runs once per binding, because a second call finds target already null and throws. The refresh
   * listener is removed so the view no longer calls back into the activity.
   */
  @Override
  public void unbind() {
    SetPinCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSetupPinCode = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.cb4 = null;

    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
  }
}
