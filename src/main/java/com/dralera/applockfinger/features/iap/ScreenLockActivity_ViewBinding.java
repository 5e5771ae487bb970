/*
 * Butter Knife view binding for ScreenLockActivity. The constructor looks up seven views by id
 * under the given root and assigns them to the activity's public fields. unbind clears those
 * fields and its own target, so it can succeed only once.
 */
package com.dralera.applockfinger.features.iap;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.Utils;

public class ScreenLockActivity_ViewBinding implements Unbinder {
    public ScreenLockActivity target;

    public ScreenLockActivity_ViewBinding(ScreenLockActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an exception that names the field if the id is missing or
        // the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgBgPro = Utils.findRequiredViewAsType(source, R.id.img_bg_pro, "field 'imgBgPro'", ImageView.class);
        target.tvLimited = Utils.findRequiredViewAsType(source, R.id.tv_limited, "field 'tvLimited'", TextView.class);
        target.tvBuyNow = Utils.findRequiredViewAsType(source, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    }

    @Override
    public void unbind() {
        ScreenLockActivity target = this.target;
        if (target != null) {
            // Clearing the target first means any second call reaches the exception below.
            this.target = null;
            target.toolbar = null;
            target.imgBgPro = null;
            target.tvLimited = null;
            target.tvBuyNow = null;
            target.tvPrice = null;
            target.tvContent = null;
            target.imgLine = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
