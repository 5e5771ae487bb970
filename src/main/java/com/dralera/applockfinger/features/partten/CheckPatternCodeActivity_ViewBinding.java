/*
 * Binds the pattern-check screen's Lock9View and three labels into CheckPatternCodeActivity's
 * fields, and unbind clears them. No click listeners are set up here. A second call to unbind
 * throws, because target is already null.
 */
package com.dralera.applockfinger.features.partten;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;
import com.takwolf.android.lock9.Lock9View;

import butterknife.internal.Utils;

public class CheckPatternCodeActivity_ViewBinding implements Unbinder {
    public CheckPatternCodeActivity target;

    public CheckPatternCodeActivity_ViewBinding(CheckPatternCodeActivity target, View source) {
        this.target = target;

        // Each view is required, so a missing id or a view of the wrong type throws while binding.
        target.lock9View = Utils.findRequiredViewAsType(source, R.id.lock_9_view, "field 'lock9View'", Lock9View.class);
        target.tvTitlePinCode = Utils.findRequiredViewAsType(source, R.id.tv_title_pin_code, "field 'tvTitlePinCode'", TextView.class);
        target.tvDetailPinCode = Utils.findRequiredViewAsType(source, R.id.tv_detail_pin_code, "field 'tvDetailPinCode'", TextView.class);
        target.tvSetupPinCode = Utils.findRequiredViewAsType(source, R.id.tv_setup_pin_code, "field 'tvSetupPinCode'", TextView.class);
    }

    @Override
    public void unbind() {
        CheckPatternCodeActivity target = this.target;
        // This guard makes unbind a one-time call for each binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lock9View = null;
        target.tvTitlePinCode = null;
        target.tvDetailPinCode = null;
        target.tvSetupPinCode = null;
    }
}
