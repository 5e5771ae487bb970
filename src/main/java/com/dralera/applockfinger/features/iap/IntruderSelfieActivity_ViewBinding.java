package com.dralera.applockfinger.features.iap;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.Utils;

public class IntruderSelfieActivity_ViewBinding implements Unbinder {
    public IntruderSelfieActivity target;

    public IntruderSelfieActivity_ViewBinding(IntruderSelfieActivity intruderSelfieActivity, View view) {
        this.target = intruderSelfieActivity;
        intruderSelfieActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        intruderSelfieActivity.imgBgPro = Utils.findRequiredViewAsType(view, R.id.img_bg_pro, "field 'imgBgPro'", ImageView.class);
        intruderSelfieActivity.tvLimited = Utils.findRequiredViewAsType(view, R.id.tv_limited, "field 'tvLimited'", TextView.class);
        intruderSelfieActivity.tvBuyNow = Utils.findRequiredViewAsType(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
        intruderSelfieActivity.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        intruderSelfieActivity.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        intruderSelfieActivity.imgLine = Utils.findRequiredViewAsType(view, R.id.img_line, "field 'imgLine'", ImageView.class);
    }

    @Override
    public void unbind() {
        IntruderSelfieActivity intruderSelfieActivity = this.target;
        if (intruderSelfieActivity != null) {
            this.target = null;
            intruderSelfieActivity.toolbar = null;
            intruderSelfieActivity.imgBgPro = null;
            intruderSelfieActivity.tvLimited = null;
            intruderSelfieActivity.tvBuyNow = null;
            intruderSelfieActivity.tvPrice = null;
            intruderSelfieActivity.tvContent = null;
            intruderSelfieActivity.imgLine = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
