/*
 * Binds MainActivity's pager, tab strip and ad container by id, and routes taps on the settings
 * and search icons to its onClick. Both clickable views are kept so unbind can detach their
 * listeners. A second unbind throws.
 */
package com.dralera.applockfinger.features.main;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public View viewIcSetting;

    public View viewActionSearch;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SmartTabLayout.class);
        target.layoutAds = Utils.findRequiredViewAsType(source, R.id.layout_ads, "field 'layoutAds'", RelativeLayout.class);
        // Both icons share onClick, which tells them apart by the view id it is passed.
        view = Utils.findRequiredView(source, R.id.ic_setting, "method 'onClick'");
        viewIcSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_search, "method 'onClick'");
        viewActionSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // The target is cleared on the first unbind, so calling it again throws instead of failing
        // on null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
        target.layoutAds = null;

        // The listeners are detached so the views no longer hold the activity through the
        // anonymous listener.
        viewIcSetting.setOnClickListener(null);
        viewIcSetting = null;
        viewActionSearch.setOnClickListener(null);
        viewActionSearch = null;
    }
}
