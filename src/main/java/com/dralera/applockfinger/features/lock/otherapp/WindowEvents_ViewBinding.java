/*
 * Binds the lock-screen window's layout to a WindowEvents instance. The constructor looks up each
 * required view in the source layout by id and casts it into a target field. For the clickable
 * views it also attaches a debounced listener that calls a handler on the target. Each clickable
 * view is kept in a field of this binding so that unbind can detach its listener later. unbind
 * clears the target's fields and those listeners exactly once, and a second call throws.
 */
package com.dralera.applockfinger.features.lock.otherapp;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dralera.applockfinger.util.customview.WindowView;
import com.goodnelly.applock.fingerprintlock.R;
import com.takwolf.android.lock9.Lock9View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the target only between construction and unbind; a null target means the bindings have
 * already been cleared.
 */
public class WindowEvents_ViewBinding implements Unbinder {
    public WindowEvents target;

    /**
     * This field and the ones below exist only so unbind can reach each clickable view again,
     * detach its listener and drop the reference.
     */
    public View viewImvFingersprint;

    public View viewImgFinger;

    public View viewImgPatternPin;

    public View viewImgKeyBroad;

    public View viewImgBackWindow;

    public View viewBtnRefresh;

    public View viewBtnBack;

    public View viewBtn1;

    public View viewBtn2;

    public View viewBtn3;

    public View viewBtn4;

    public View viewBtn5;

    public View viewBtn6;

    public View viewBtn7;

    public View viewBtn8;

    public View viewBtn9;

    public View viewBtn0;

    /**
     * Order matters only per view: each view is found and cast, then stored, then given its
     * listener. Any id missing from source, or a view of the wrong type, makes the Butter Knife
     * helpers throw, with the quoted description used in the error message.
     */
    public WindowEvents_ViewBinding(final WindowEvents target, View source) {
        this.target = target;

        View view;
        // Required lookups never return null; on failure they throw, so the target never ends up
        // with a partly bound layout.
        target.windowView = Utils.findRequiredViewAsType(source, R.id.window_view, "field 'windowView'", WindowView.class);
        target.imvIcApp = Utils.findRequiredViewAsType(source, R.id.imv_ic_app, "field 'imvIcApp'", ImageView.class);
        target.tvTitleApp = Utils.findRequiredViewAsType(source, R.id.tv_title_app, "field 'tvTitleApp'", TextView.class);
        // A view that is both a field and a click target is found once as a plain View, so the
        // same object can be cast into the field and kept here for its listener.
        view = Utils.findRequiredView(source, R.id.imv_fingersprint, "field 'imvFingersprint' and method 'onImgFingerClick'");
        target.imvFingersprint = Utils.castView(view, R.id.imv_fingersprint, "field 'imvFingersprint'", ImageView.class);
        viewImvFingersprint = view;
        // The debouncing listener drops rapid repeated taps, so one tap runs onImgFingerClick once
        // even if the user double-taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onImgFingerClick();
            }
        });
        // The pattern and PIN containers, the lock grid and the four check boxes are bound as
        // plain fields with no listener.
        target.layoutSetpincode = Utils.findRequiredViewAsType(source, R.id.layout_setpincode, "field 'layoutSetpincode'", RelativeLayout.class);
        target.imgBgSetCode = Utils.findRequiredViewAsType(source, R.id.img_bg_set_code_lock, "field 'imgBgSetCode'", ImageView.class);
        target.layoutPatternLock = Utils.findRequiredViewAsType(source, R.id.layout_pattern_lock, "field 'layoutPatternLock'", RelativeLayout.class);
        target.lock9View = Utils.findRequiredViewAsType(source, R.id.lock_9_view, "field 'lock9View'", Lock9View.class);
        target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
        target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
        target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb3, "field 'cb3'", CheckBox.class);
        target.cb4 = Utils.findRequiredViewAsType(source, R.id.cb4, "field 'cb4'", CheckBox.class);
        target.toastView = Utils.findRequiredViewAsType(source, R.id.toast_view, "field 'toastView'", TextView.class);
        // Same find, cast and keep pattern as the fingerprint icon; a tap runs onFingerClick.
        view = Utils.findRequiredView(source, R.id.img_finger, "field 'imgFinger' and method 'onFingerClick'");
        target.imgFinger = Utils.castView(view, R.id.img_finger, "field 'imgFinger'", ImageView.class);
        viewImgFinger = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFingerClick();
            }
        });
        // A tap runs onPatternOrPinClick on the target.
        view = Utils.findRequiredView(source, R.id.img_pattern_pin, "field 'imgPatternPin' and method 'onPatternOrPinClick'");
        target.imgPatternPin = Utils.castView(view, R.id.img_pattern_pin, "field 'imgPatternPin'", ImageView.class);
        viewImgPatternPin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPatternOrPinClick();
            }
        });
        target.layoutChooseUnlock = Utils.findRequiredViewAsType(source, R.id.layout_choose_unlock, "field 'layoutChooseUnlock'", LinearLayout.class);
        // A tap runs onKeyboardClick on the target.
        view = Utils.findRequiredView(source, R.id.imgKeyBroad, "field 'imgKeyBroad' and method 'onKeyboardClick'");
        target.imgKeyBroad = Utils.castView(view, R.id.imgKeyBroad, "field 'imgKeyBroad'", ImageView.class);
        viewImgKeyBroad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onKeyboardClick();
            }
        });
        target.layoutAds = Utils.findRequiredViewAsType(source, R.id.layout_native_ads, "field 'layoutAds'", RelativeLayout.class);
        target.progressBarLoadingAds = Utils.findRequiredViewAsType(source, R.id.ads_loading_bar, "field 'progressBarLoadingAds'", ProgressBar.class);
        // Bound only for its click and never written to a target field, so the binding field is
        // the only reference to it that unbind can use.
        view = Utils.findRequiredView(source, R.id.img_back_window, "method 'onHideClick'");
        viewImgBackWindow = view;
        // Unlike most handlers here, onHideClick receives the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHideClick(v);
            }
        });
        // Listener-only binding like the back-window icon; a tap calls onRefresh with no argument.
        view = Utils.findRequiredView(source, R.id.btnRefresh, "method 'onRefresh'");
        viewBtnRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRefresh();
            }
        });
        // A tap calls onBack with no argument.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack();
            }
        });
        // All ten digit buttons call the same onPinClick and pass the tapped view. That view is
        // the only thing that tells the ten calls apart.
        view = Utils.findRequiredView(source, R.id.btn1, "method 'onPinClick'");
        viewBtn1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPinClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn2, "method 'onPinClick'");
        viewBtn2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPinClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn3, "method 'onPinClick'");
        viewBtn3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPinClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn4, "method 'onPinClick'");
        viewBtn4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPinClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn5, "method 'onPinClick'");
        viewBtn5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPinClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn6, "method 'onPinClick'");
        viewBtn6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPinClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn7, "method 'onPinClick'");
        viewBtn7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPinClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn8, "method 'onPinClick'");
        viewBtn8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPinClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn9, "method 'onPinClick'");
        viewBtn9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPinClick(v);
            }
        });
        // The zero key is bound last but is handled the same as keys 1 to 9.
        view = Utils.findRequiredView(source, R.id.btn0, "method 'onPinClick'");
        viewBtn0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPinClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WindowEvents target = this.target;
        // Guards against a second unbind; the field is cleared on the first call, so any later
        // call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the rest of the work makes a repeat call fail fast on the
        // guard above.
        this.target = null;

        // Nulling every bound field lets the views be collected even if the WindowEvents object
        // outlives its layout.
        target.windowView = null;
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
        target.toastView = null;
        target.imgFinger = null;
        target.imgPatternPin = null;
        target.layoutChooseUnlock = null;
        target.imgKeyBroad = null;
        target.layoutAds = null;
        target.progressBarLoadingAds = null;

        // The listener is detached before each reference is dropped. Otherwise the view would keep
        // the anonymous listener, and through it the target, reachable.
        viewImvFingersprint.setOnClickListener(null);
        viewImvFingersprint = null;
        viewImgFinger.setOnClickListener(null);
        viewImgFinger = null;
        viewImgPatternPin.setOnClickListener(null);
        viewImgPatternPin = null;
        viewImgKeyBroad.setOnClickListener(null);
        viewImgKeyBroad = null;
        viewImgBackWindow.setOnClickListener(null);
        viewImgBackWindow = null;
        viewBtnRefresh.setOnClickListener(null);
        viewBtnRefresh = null;
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtn1.setOnClickListener(null);
        viewBtn1 = null;
        viewBtn2.setOnClickListener(null);
        viewBtn2 = null;
        viewBtn3.setOnClickListener(null);
        viewBtn3 = null;
        viewBtn4.setOnClickListener(null);
        viewBtn4 = null;
        viewBtn5.setOnClickListener(null);
        viewBtn5 = null;
        viewBtn6.setOnClickListener(null);
        viewBtn6 = null;
        viewBtn7.setOnClickListener(null);
        viewBtn7 = null;
        viewBtn8.setOnClickListener(null);
        viewBtn8 = null;
        viewBtn9.setOnClickListener(null);
        viewBtn9 = null;
        viewBtn0.setOnClickListener(null);
        viewBtn0 = null;
    }
}
