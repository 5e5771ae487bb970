/*
 * Fills the seven view fields of a ThemeAdapter.ThemeHolder from the inflated item_theme row and
 * clears them again on unbind. The ThemeHolder constructor calls ButterKnife.bind, which creates
 * this binding, so every field is set before onBindViewHolder reads it.
 */
package com.dralera.applockfinger.features.theme;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;

import butterknife.internal.Utils;

public class ThemeAdapter$ThemeHolder_ViewBinding implements Unbinder {
    public ThemeAdapter.ThemeHolder target;

    /**
     * Each lookup is required: a missing id or a view of the wrong type throws, with the quoted
     * field name in the message. The row layout must therefore contain all seven views.
     */
    public ThemeAdapter$ThemeHolder_ViewBinding(ThemeAdapter.ThemeHolder target, View source) {
        this.target = target;
        target.imgTheme = Utils.findRequiredViewAsType(source, R.id.img_theme, "field 'imgTheme'", ImageView.class);
        target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
        target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
        target.layoutWatchAds = Utils.findRequiredViewAsType(source, R.id.layout_watch_ads_item, "field 'layoutWatchAds'", LinearLayout.class);
        target.imgTick = Utils.findRequiredViewAsType(source, R.id.img_tick, "field 'imgTick'", ImageView.class);
        target.layoutApply = Utils.findRequiredViewAsType(source, R.id.layout_apply, "field 'layoutApply'", LinearLayout.class);
        target.layoutWatchVideoAds = Utils.findRequiredViewAsType(source, R.id.layout_watch_video_ads, "field 'layoutWatchVideoAds'", RelativeLayout.class);
    }

    /**
     * Only the first call clears the fields; target is nulled before anything else, so a repeated
     * call throws instead of clearing twice.
     */
    @Override
    public void unbind() {
        ThemeAdapter.ThemeHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.imgTheme = null;
            target.tvFree = null;
            target.tvApply = null;
            target.layoutWatchAds = null;
            target.imgTick = null;
            target.layoutApply = null;
            target.layoutWatchVideoAds = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
