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

    public ScreenLockActivity_ViewBinding(ScreenLockActivity screenLockActivity, View view) {
        this.target = screenLockActivity;
        screenLockActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        screenLockActivity.imgBgPro = Utils.findRequiredViewAsType(view, R.id.img_bg_pro, "field 'imgBgPro'", ImageView.class);
        screenLockActivity.tvLimited = Utils.findRequiredViewAsType(view, R.id.tv_limited, "field 'tvLimited'", TextView.class);
        screenLockActivity.tvBuyNow = Utils.findRequiredViewAsType(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
        screenLockActivity.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        screenLockActivity.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        screenLockActivity.imgLine = Utils.findRequiredViewAsType(view, R.id.img_line, "field 'imgLine'", ImageView.class);
    }

    @Override
    public void unbind() {
        ScreenLockActivity screenLockActivity = this.target;
        if (screenLockActivity != null) {
            this.target = null;
            screenLockActivity.toolbar = null;
            screenLockActivity.imgBgPro = null;
            screenLockActivity.tvLimited = null;
            screenLockActivity.tvBuyNow = null;
            screenLockActivity.tvPrice = null;
            screenLockActivity.tvContent = null;
            screenLockActivity.imgLine = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
