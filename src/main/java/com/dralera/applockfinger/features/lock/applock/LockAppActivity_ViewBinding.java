/*
 * Binds the views of the app-lock layout to fields of LockAppActivity and wires six clickable
 * views to its handler methods, and unbind undoes both. The constructor looks up each id in the
 * source view and stores the result in the matching target field. Utils throws if a required view
 * is missing or has the wrong type, and the quoted description names the field or method involved.
 * For every view that gets a click listener, the binding also keeps its own reference so unbind
 * can detach the listener later. Call unbind at most once: the second call finds target already
 * null and throws IllegalStateException.
 */
package com.dralera.applockfinger.features.lock.applock;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.goodnelly.applock.fingerprintlock.R;
import com.takwolf.android.lock9.Lock9View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LockAppActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a repeated unbind detectable.
     */
    public LockAppActivity target;

    /**
     * Each view* field holds a view that received a click listener, so unbind can remove it. For
     * img_back and btnRefresh these fields are the only references, because the activity has no
     * field for either view.
     */
    public View viewImvFingersprint;
    public View viewImgFinger;
    public View viewImgPatternPin;
    public View viewImgKeyBroad;
    public View viewImgBack;
    public View viewBtnRefresh;

    public LockAppActivity_ViewBinding(LockAppActivity target, View source) {
        this.target = target;

        View view;
        target.imvIcApp = Utils.findRequiredViewAsType(source, R.id.imv_ic_app, "field 'imvIcApp'", ImageView.class);
        target.tvTitleApp = Utils.findRequiredViewAsType(source, R.id.tv_title_app, "field 'tvTitleApp'", TextView.class);
        // The view is looked up once, cast for the field, and then reused for the listener. The
        // description names both the field and the method, so a failed lookup points at both.
        view = Utils.findRequiredView(source, R.id.imv_fingersprint, "field 'imvFingersprint' and method 'onImgFingerClick'");
        target.imvFingersprint = Utils.castView(view, R.id.imv_fingersprint, "field 'imvFingersprint'", ImageView.class);
        viewImvFingersprint = view;
        // DebouncingOnClickListener filters out clicks that arrive before the previous one has
        // been handled, so a fast double tap invokes the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onImgFingerClick(v);
            }
        });
        target.layoutSetpincode = Utils.findRequiredViewAsType(source, R.id.layout_setpincode, "field 'layoutSetpincode'", RelativeLayout.class);
        target.imgBgSetCode = Utils.findRequiredViewAsType(source, R.id.img_bg_set_code, "field 'imgBgSetCode'", ImageView.class);
        target.layoutPatternLock = Utils.findRequiredViewAsType(source, R.id.layout_pattern_lock, "field 'layoutPatternLock'", RelativeLayout.class);
        target.lock9View = Utils.findRequiredViewAsType(source, R.id.lock_9_view, "field 'lock9View'", Lock9View.class);
        target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
        target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
        target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb3, "field 'cb3'", CheckBox.class);
        target.cb4 = Utils.findRequiredViewAsType(source, R.id.cb4, "field 'cb4'", CheckBox.class);
        // The field layoutAds is bound to the id layout_native_ads; the field name and the id
        // differ.
        target.layoutAds = Utils.findRequiredViewAsType(source, R.id.layout_native_ads, "field 'layoutAds'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.img_finger, "field 'imgFinger' and method 'onFingerClick'");
        target.imgFinger = Utils.castView(view, R.id.img_finger, "field 'imgFinger'", ImageView.class);
        viewImgFinger = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFingerClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_pattern_pin, "field 'imgPatternPin' and method 'onPatternOrPinClick'");
        target.imgPatternPin = Utils.castView(view, R.id.img_pattern_pin, "field 'imgPatternPin'", ImageView.class);
        viewImgPatternPin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPatternOrPinClick(v);
            }
        });
        target.layoutChooseUnlock = Utils.findRequiredViewAsType(source, R.id.layout_choose_unlock, "field 'layoutChooseUnlock'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.imgKeyBroad, "field 'imgKeyBroad' and method 'onKeyboardClick'");
        target.imgKeyBroad = Utils.castView(view, R.id.imgKeyBroad, "field 'imgKeyBroad'", ImageView.class);
        viewImgKeyBroad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onKeyboardClick(v);
            }
        });
        target.layoutAdsLockAppLock = Utils.findRequiredViewAsType(source, R.id.layout_ads_lock_app_lock, "field 'layoutAdsLockAppLock'", RelativeLayout.class);
        target.progressBarLoadingAds = Utils.findRequiredViewAsType(source, R.id.ads_loading_bar, "field 'progressBarLoadingAds'", ProgressBar.class);

        // Only a listener is wired here, with no cast and no target field, which is why the
        // description mentions just the method.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onBackClickLock'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClickLock(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRefresh, "method 'onRefreshClick'");
        viewBtnRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the other handlers, onRefreshClick takes no View argument, so the clicked
                // view is not passed on.
                target.onRefreshClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The binding is copied into a local because this.target is cleared before the fields are
        // nulled through the local.
        LockAppActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first means any later unbind call hits the exception branch.
            this.target = null;
            target.imvIcApp = null;
            target.tvTitleApp = null;
            target.imvFingersprint = null;
            target.layoutSetpincode = null;
            target.imgBgSetCode = null;
            target.layoutPatternLock = null;
            target.lock9View = null;
            target.cb1 = null;
            target.cb2 = null;
            target.cb3 = null;
            target.cb4 = null;
            target.layoutAds = null;
            target.imgFinger = null;
            target.imgPatternPin = null;
            target.layoutChooseUnlock = null;
            target.imgKeyBroad = null;
            target.layoutAdsLockAppLock = null;
            target.progressBarLoadingAds = null;
            // The anonymous listeners capture the activity, so removing them stops the views from
            // keeping it reachable after unbinding.
            viewImvFingersprint.setOnClickListener(null);
            viewImvFingersprint = null;
            viewImgFinger.setOnClickListener(null);
            viewImgFinger = null;
            viewImgPatternPin.setOnClickListener(null);
            viewImgPatternPin = null;
            viewImgKeyBroad.setOnClickListener(null);
            viewImgKeyBroad = null;
            viewImgBack.setOnClickListener(null);
            viewImgBack = null;
            viewBtnRefresh.setOnClickListener(null);
            viewBtnRefresh = null;
        }
    }
}
