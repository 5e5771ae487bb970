package com.dralera.applockfinger.features.iap;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.Utils;

public class RemoveAdsActivity_ViewBinding implements Unbinder {
    public RemoveAdsActivity target;

    public RemoveAdsActivity_ViewBinding(RemoveAdsActivity removeAdsActivity, View view) {
        this.target = removeAdsActivity;
        removeAdsActivity.imgBackgroundRemoveAds = Utils.findRequiredViewAsType(view, R.id.img_background_remove_ads, "field 'imgBackgroundRemoveAds'", ImageView.class);
        removeAdsActivity.tvPriceRemoveAds = Utils.findRequiredViewAsType(view, R.id.tv_price_remove_ads, "field 'tvPriceRemoveAds'", TextView.class);
    }

    @Override
    public void unbind() {
        RemoveAdsActivity removeAdsActivity = this.target;
        if (removeAdsActivity != null) {
            this.target = null;
            removeAdsActivity.imgBackgroundRemoveAds = null;
            removeAdsActivity.tvPriceRemoveAds = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
