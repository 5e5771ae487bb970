/*
 * Butter Knife binding that fills RemoveAdsActivity's background image and price text fields from
 * the given root view. unbind clears those fields, and it throws if it is called a second time.
 */
package com.dralera.applockfinger.features.iap;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.Utils;

public class RemoveAdsActivity_ViewBinding implements Unbinder {
    public RemoveAdsActivity target;

    public RemoveAdsActivity_ViewBinding(RemoveAdsActivity target, View source) {
        this.target = target;
        // A missing id or a mismatched view type throws an exception that names the field.
        target.imgBackgroundRemoveAds = Utils.findRequiredViewAsType(source, R.id.img_background_remove_ads, "field 'imgBackgroundRemoveAds'", ImageView.class);
        target.tvPriceRemoveAds = Utils.findRequiredViewAsType(source, R.id.tv_price_remove_ads, "field 'tvPriceRemoveAds'", TextView.class);
    }

    @Override
    public void unbind() {
        RemoveAdsActivity target = this.target;
        if (target != null) {
            // Nulling the target first turns any later unbind into the exception below.
            this.target = null;
            target.imgBackgroundRemoveAds = null;
            target.tvPriceRemoveAds = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
