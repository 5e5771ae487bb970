/*
 * Drives the unlock screen shown over a locked app, switching between the fingerprint, PIN and
 * pattern panels and reporting a correct PIN through LockWindowListener. Its settings come from
 * the "applock_pref_file" preferences: "pattern" and "finger_print" enable modes, and "pinCode"
 * holds the PIN. showAppInfo resets the screen for a package and picks the starting lockMode. The
 * click handlers then swap panels, update lockMode, and change the icon on the keyboard button. A
 * wrong four-digit PIN clears the entry, may open the camera screen, and fades a message in
 * toastView. The constructor does not set the view fields, so they must be assigned before any
 * method that touches them runs.
 */
package com.dralera.applockfinger.features.lock.otherapp;

import android.animation.Animator;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dralera.applockfinger.features.camera.CameraActivity;
import com.dralera.applockfinger.features.fingerprint.FingerprintActivity;
import com.dralera.applockfinger.util.customview.WindowView;
import com.goodnelly.applock.fingerprintlock.R;
import com.takwolf.android.lock9.Lock9View;

import unnamed.AppPrefs;
import unnamed.BillingStates;
import unnamed.LockWindowController;
import unnamed.LockWindowListener;
import unnamed.PatternGestureCallback;
import unnamed.Themes;

public class WindowEvents {
    // Current unlock mode (0, 1 or 2); decides what the keyboard button switches to
    public int lockMode;
    /**
     * Cached from preferences in the constructor and refreshed by showAppInfo. onFingerClick and
     * onPatternOrPinClick use this cached value, while onKeyboardClick reads the preference on
     * each call.
     */
    public boolean fingerprintEnabled;
    public boolean patternEnabled;
    public Context context;
    public AppPrefs prefs;
    public TextView tvTitleApp;
    public ImageView imvIcApp,imgBgSetCode,imgKeyBroad,imvFingersprint,imgPatternPin,imgFinger;
    public ProgressBar progressBarLoadingAds;
    public RelativeLayout layoutSetpincode,layoutPatternLock,layoutAds;
    public LinearLayout layoutChooseUnlock;
    public CheckBox cb1,cb2,cb3,cb4;
    public Lock9View lock9View;
    public WindowView windowView;
    public TextView toastView;
    public KeyguardManager keyguardManager;
    /**
     * Holds the digits typed so far. It is reset to empty by showAppInfo, onRefresh and a wrong
     * four-digit entry.
     */
    public String enteredPin ="";
    /**
     * Stays null until onPinClick finds "pinCode". If that key is absent, TextUtils.equals(null,
     * "1234") is false, so every four-digit entry counts as wrong.
     */
    public String savedPin;
    /**
     * onKeyboardClick casts this to LockWindowController, so in that path it must be of that type
     * or a ClassCastException is thrown.
     */
    public LockWindowListener listener;

    public WindowEvents(Context context, LockWindowListener listener) {
        this.context = context;
        this.listener = listener;
        prefs = new AppPrefs(context.getSharedPreferences("applock_pref_file",Context.MODE_PRIVATE));
        patternEnabled = prefs.preferences.getBoolean("pattern", false);
        fingerprintEnabled = prefs.preferences.getBoolean("finger_print", false);
    }
    public void onKeyboardClick() {
        switch (lockMode) {
            // Leaving fingerprint mode, this shows the pattern panel if pattern is enabled,
            // otherwise the PIN panel with its dots cleared. lockMode becomes 1 in both branches.
            case 0:
                if (prefs.preferences.getBoolean("pattern", false)) {
                    showPatternLayout();
                } else {
                    imvFingersprint.setVisibility(View.INVISIBLE);
                    layoutSetpincode.setVisibility(View.VISIBLE);
                    layoutPatternLock.setVisibility(View.INVISIBLE);
                    setAllCheckBoxes(false);
                }
                // FingerprintActivity.instance is a static reference. Finishing it closes the
                // fingerprint screen that checkFingerprintSupport may have opened.
                Activity fingerprintActivity = FingerprintActivity.instance;
                if (fingerprintActivity != null) {
                    fingerprintActivity.finish();
                }
                lockMode = 1;
                ((LockWindowController) listener).onUnlockModeChanged(0);
                break;
            case 1:
                // Returns to fingerprint mode only when it is enabled; otherwise only a message is
                // shown and lockMode stays 1.
                if (prefs.preferences.getBoolean("finger_print", false)) {
                    showFingerprintLayout();
                    lockMode = 0;
                    ((LockWindowController) listener).onUnlockModeChanged(1);
                    // The keyboard button now shows the number icon, marking PIN entry as the next
                    // switch.
                    Glide.with(context).load(R.drawable.ic_number)
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true))
                            .into(imgKeyBroad);
                } else {
                    Toast.makeText(context, R.string.turn_on_fingerprint, Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                // lockMode is already 2 here; this branch only re-shows the pattern panel and
                // resets the button icon.
                if (prefs.preferences.getBoolean("pattern", false)) {
                    showPatternLayout();
                    lockMode = 2;
                    Glide.with(context).load(R.drawable.ic_pattern)
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true))
                            .into(imgKeyBroad) ;

                } else {
                    Toast.makeText(context,R.string.turn_on_fingerprint,Toast.LENGTH_SHORT).show();

                }

                break;
        }
    }

    /**
     * Uses the cached flag to leave the chooser and start fingerprint mode. The keyboard button
     * gets the pattern icon if pattern is enabled, else the number icon, as the way to switch
     * away.
     */
    public void onFingerClick() {
        if (fingerprintEnabled) {
            imgKeyBroad.setVisibility(View.VISIBLE);
            layoutChooseUnlock.setVisibility(View.GONE);
            lockMode = 0;
            showFingerprintLayout();
            RequestBuilder<Drawable> request;
            if (patternEnabled) {
                request = Glide.with(context)
                        .load(R.drawable.ic_pattern);

            } else {
                request = Glide.with(context)
                        .load(R.drawable.ic_number);
            }
            request
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true))
                    .into(imgKeyBroad);
        } else {
            Toast.makeText(context, R.string.turn_on_fingerprint, Toast.LENGTH_SHORT).show();

        }

    }
    public final void applyThemeBackground() {
        // Nothing changes until a theme has been chosen. The stored position is used as an index
        // into Themes.backgrounds.
        if (prefs.preferences.contains("theme_pos_selected")) {
            int posTheme = prefs.preferences.getInt("theme_pos_selected", 0);
            int bgResourceID = Themes.backgrounds.get(posTheme);
            Glide.with(context)
                    .load(bgResourceID)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true))
                    .into(imgBgSetCode);
        }

    }
    /**
     * Returns the screen to the mode chooser and rereads both mode flags before picking the
     * starting lockMode: 2 with pattern, else 0. If the package is not found, the exception is
     * only printed. By then the panels and PIN are already reset, but the icon and title keep
     * their previous values.
     */
    public void showAppInfo(String packageName) {
        try {
            layoutChooseUnlock.setVisibility(View.VISIBLE);
            imgKeyBroad.setVisibility(View.GONE);
            imvFingersprint.setVisibility(View.INVISIBLE);
            layoutPatternLock.setVisibility(View.INVISIBLE);
            layoutSetpincode.setVisibility(View.INVISIBLE);
            fingerprintEnabled = prefs.preferences.getBoolean("finger_print", false);
            patternEnabled = prefs.preferences.getBoolean("pattern", false);

            if (patternEnabled) {
                // The pattern callback is installed only when pattern mode is on, so lock9View
                // receives no new callback otherwise.
                lock9View.setGestureCallback(new PatternGestureCallback(this));
                Glide.with(context)
                        .load(R.drawable.ic_pattern)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true))
                        .into(imgPatternPin);
                lockMode = 2;

            } else {
                Glide.with(context)
                        .load(R.drawable.ic_number)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true))
                        .into(imgPatternPin);
                lockMode = 0;
            }
            applyThemeBackground();
            enteredPin = "";
            // Clearing savedPin makes the next onPinClick reread "pinCode", so a PIN changed in
            // preferences takes effect.
            savedPin = null;
            setAllCheckBoxes(false);
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            RequestManager requester = Glide.with(context);
            requester.load(info)
                    .into(imvIcApp);
            String title = info.loadLabel(context.getPackageManager()).toString();
            tvTitleApp.setText(title);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * Leaves the chooser for the pattern panel when pattern is enabled, else the empty PIN panel.
     * The keyboard button shows the fingerprint icon as the way back.
     */
    public void onPatternOrPinClick() {
        layoutChooseUnlock.setVisibility(View.GONE);
        imgKeyBroad.setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(R.drawable.ic_fing)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true))
                .into(imgKeyBroad);
        if (patternEnabled) {
            showPatternLayout();
            lockMode = 2;
        } else {
            imvFingersprint.setVisibility(View.INVISIBLE);
            layoutSetpincode.setVisibility(View.VISIBLE);
            layoutPatternLock.setVisibility(View.INVISIBLE);
            setAllCheckBoxes(false);
            lockMode = 1;
        }
    }

    public void onRefresh() {
        setAllCheckBoxes(false);
        enteredPin = "";
    }

    public void onImgFingerClick() {
        Toast.makeText(context, R.string.touch_sensor, Toast.LENGTH_SHORT).show();

    }

    public void onPinClick(View v) {
        if (prefs.preferences.contains("pinCode")) {
            savedPin = prefs.preferences.getString("pinCode", "");
        }
        // The digit comes from the tag of the pressed key view, so each key must carry a tag or
        // toString fails.
        enteredPin += v.getTag().toString();
        int i = 0;
        // Checks one dot per entered digit. For example, "12" plus tag "3" gives "123", which
        // checks cb1 to cb3. Positions from 4 on hit the default branch and check nothing.
        while(true) {
            if (i >= enteredPin.length()) {
                break;
            }
            CheckBox cb = null;
            switch (i) {
                case 0:
                    cb = cb1;
                    break;
                case 1:
                    cb = cb2;
                    break;
                case 2:
                    cb = cb3;
                    break;
                case 3:
                    cb = cb4;
                    break;

                default:
                    break;
            }
            if (cb!=null)
                cb.setChecked(true);
            i++;
        }
        // The comparison runs only at exactly four digits. For example, saved "1234" and entered
        // "1243" are unequal, so the entry is cleared and a message is shown.
        if (enteredPin.length() == 4) {
            if(TextUtils.equals(savedPin, enteredPin)) {
                listener.onUnlock();

            } else {
                enteredPin = "";
                // Starts the camera screen only when one of the three purchase flags is set;
                // otherwise this does nothing.
                launchCamera();
                showToast(context.getString(R.string.wrong_password));
                setAllCheckBoxes(false);
            }
        }
    }
    /**
     * Needs API 23 or higher and detected fingerprint hardware. With both, it opens
     * FingerprintActivity if the keyguard is secure and shows a lock-screen message otherwise.
     * Without them, it shows the not-supported message. keyguardManager is stored in a field as a
     * side effect.
     */
    public final void checkFingerprintSupport() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(
                    Context.FINGERPRINT_SERVICE);
            keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                if (!keyguardManager.isKeyguardSecure()) {
                    // Show a message that the user hasn't set up a secure lock screen.
                    showToast(context.getString(R.string.fingersprint_lockscren));
                } else {
                    launchFingerprintScreen();
                }
                return ;
            }
        }
        showToast(context.getString(R.string.fingersprint_not_support));

    }

    public void onBack() {
        // Unchecks the dot for the last digit and drops that digit. For example, "12" unchecks cb2
        // and becomes "1". Four digits never reach here, since onPinClick resets a wrong entry. An
        // empty entry leaves everything unchanged.
        if (enteredPin.length() > 0) {
            switch (enteredPin.length()) {
                case 1:
                    cb1.setChecked(false);
                    break;
                case 2:
                    cb2.setChecked(false);
                    break;
                case 3:
                    cb3.setChecked(false);
                    break;

            }
            enteredPin = enteredPin.substring(0, enteredPin.length() - 1);
        }
    }

    public AppPrefs getPrefs() {
        return prefs;
    }

    /**
     * After the message, checkFingerprintSupport runs again one second later and may reopen the
     * fingerprint screen. new Handler() uses the calling thread's Looper, so this must be called
     * on such a thread.
     */
    public void showToastAndReset(String msg) {
        showToast(msg);
        new Handler().postDelayed(this::checkFingerprintSupport,1000);
    }
    public void bindWindowListener() {
        windowView.setListener(listener);
    }
    /**
     * NEW_TASK is needed because context need not be an Activity. CLEAR_TOP reuses an existing
     * CameraActivity in that task.
     */
    public final void launchCamera() {
        if (BillingStates.isIntruderPurchased()
                ||BillingStates.isPro1Purchased()
                ||BillingStates.isPro2Purchased()) {

            Intent intent = new Intent(context, CameraActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }
    public void onHideClick(View v){
        listener.onHide(windowView);
    }
    /**
     * Fades the text in over 1000 ms from its current alpha, then out over 800 ms. The view stays
     * VISIBLE at alpha 0 afterwards.
     */
    public final void showToast(String msg) {
        toastView.setText(msg);
        toastView.setVisibility(View.VISIBLE);
        toastView.animate()
                .alpha(1.0f)
                .setDuration(1000)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The listener is cleared, else the fade-out's own end would restart it
                        // endlessly.
                        toastView.animate()
                                .alpha(0.0f)
                                .setDuration(800)
                                .setListener(null)
                                .start();

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
    }

    public void launchFingerprintScreen() {
        Intent intent  = new Intent(context, FingerprintActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * Besides swapping panels, this calls checkFingerprintSupport, which may start
     * FingerprintActivity or show a message.
     */
    public final void showFingerprintLayout() {
        imvFingersprint.setVisibility(View.VISIBLE);
        layoutPatternLock.setVisibility(View.INVISIBLE);
        layoutSetpincode.setVisibility(View.INVISIBLE);
        checkFingerprintSupport();
        setAllCheckBoxes(false);
    }
    public final void showPatternLayout() {
        imvFingersprint.setVisibility(View.INVISIBLE);
        layoutPatternLock.setVisibility(View.VISIBLE);
        layoutSetpincode.setVisibility(View.INVISIBLE);
    }
    /**
     * Sets all four PIN dots to the same state; called with false to clear the shown entry.
     */
    public final void setAllCheckBoxes(boolean checked) {
        cb1.setChecked(checked);
        cb2.setChecked(checked);
        cb3.setChecked(checked);
        cb4.setChecked(checked);
    }

}
