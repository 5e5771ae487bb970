/*
 * Butter Knife binder for CheckPinCodeActivity. The constructor copies the PIN label, the four
 * checkboxes and the background image into the activity's fields and routes the refresh button to
 * onRefreshClick; unbind reverses both.
 */
package com.dralera.applockfinger.features.checkpincode;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CheckPinCodeActivity_ViewBinding implements Unbinder {
  public CheckPinCodeActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  public View viewRefresh;

  public CheckPinCodeActivity_ViewBinding(final CheckPinCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvSetupPinCode = Utils.findRequiredViewAsType(source, R.id.tv_setup_pin_code, "field 'tvSetupPinCode'", TextView.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb3, "field 'cb3'", CheckBox.class);
    target.cb4 = Utils.findRequiredViewAsType(source, R.id.cb4, "field 'cb4'", CheckBox.class);
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBackground'", ImageView.class);
    // Throws if btnRefresh is missing from the layout, and the message names onRefreshClick as the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.btnRefresh, "method 'onRefreshClick'");
    viewRefresh = view;
    // The debouncing listener drops repeat clicks until the main thread has run again, then calls
    // onRefreshClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRefreshClick();
      }
    });
  }

  @Override
  public void unbind() {
    CheckPinCodeActivity target = this.target;
    // Calling unbind twice throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSetupPinCode = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.cb4 = null;
    target.imgBackground = null;

    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
  }
}
