/*
 * Lock screen for the package named by the PACKAGE_LOCK extra, unlocked with a four-digit PIN, a
 * Lock9View pattern or a fingerprint. unlockMode records which input is showing (0 PIN, 1
 * fingerprint, 2 pattern), and the click handlers switch between them according to the pattern and
 * finger_print preferences. The presenter gets this activity as its view in attachPresenter,
 * starts in initData and stops listening in detachPresenter. This class implements LockAppView,
 * whose callbacks take authentication results and app info. A correct PIN or fingerprint opens
 * MainActivity and finishes; failures call onWrongAttempt.
 */
package com.dralera.applockfinger.features.lock.applock;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dralera.applockfinger.features.main.MainActivity;
import com.goodnelly.applock.fingerprintlock.R;
import com.takwolf.android.lock9.Lock9View;

import java.io.File;

import unnamed.ActivityComponent;
import unnamed.AppItem;
import unnamed.ApplicationProvider;
import unnamed.BaseLockActivity;
import unnamed.BillingStates;
import unnamed.CameraConfig;
import unnamed.DaggerAppComponent;
import unnamed.LockAppPresenter;
import unnamed.LockAppView;
import unnamed.PatternGestureCallback;
import unnamed.Themes;

public class LockAppActivity extends BaseLockActivity implements LockAppView {

    public ImageView imgFinger;
    public ImageView imgPatternPin;
    public ImageView imvFingersprint;
    public ImageView imvIcApp;
    public CheckBox cb1;
    public CheckBox cb2;
    public CheckBox cb3;
    public CheckBox cb4;
    public Lock9View lock9View;
    public RelativeLayout layoutSetpincode;
    public RelativeLayout layoutPatternLock;
    public ImageView imgBgSetCode;
    public RelativeLayout layoutAdsLockAppLock;
    public RelativeLayout layoutAds;
    public ImageView imgKeyBroad;
    public LinearLayout layoutChooseUnlock;
    public ProgressBar progressBarLoadingAds;
    public TextView tvTitleApp;
    public LockAppPresenter presenter;
    /**
     * Digits typed so far, at most four; onPinClick compares it once it reaches four and
     * onBackClick trims it.
     */
    public String pinInput = "";
    /**
     * Which input is on screen: 0 is the PIN pad, 1 is fingerprint, 2 is pattern; onKeyboardClick
     * switches on this value.
     */
    public int unlockMode;
    /**
     * Read once in onCreate from the pattern and finger_print preferences; both are false when
     * unset.
     */
    public boolean fingerprintEnabled, patternEnabled;
    public KeyguardManager keyguardManager;
    /**
     * Re-read from the pinCode preference on each key press. It stays null when that key was never
     * saved, and TextUtils.equals with null is false, so no entry matches then.
     */
    public String savedPinCode;

    @Override
    public void attachPresenter() {
        presenter.view = this;
    }

    @Override
    public void detachPresenter() {
        presenter.stopListening();
    }

    @Override
    public void initData() {
        presenter.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock;
    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        // The Application comes from the component's application provider module; each
        // checkNotNull throws NullPointerException with its message if the value is null.
        Application application = ((ApplicationProvider) ((DaggerAppComponent.ActivityComponentImpl) activityComponent).appComponent.applicationProvider).module.application;
        dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
        dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
        presenter = new LockAppPresenter(application);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent intent = getIntent();
        // Tells the presenter which package is being locked; getStringExtra gives null when the
        // extra is absent.
        presenter.packageName = intent.getStringExtra("PACKAGE_LOCK");
        patternEnabled = prefs.preferences.getBoolean("pattern", false);
        fingerprintEnabled = prefs.preferences.getBoolean("finger_print", false);
        // Every Glide load here uses the disk cache for all data but skips the memory cache, so
        // images are reloaded from disk rather than held in memory between loads.
        Glide.with(this)
                .load(R.drawable.ic_fing)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true))
                .into(imgFinger);
        Glide.with(this)
                .load(R.drawable.ic_launcher)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true))
                .into(imvIcApp);

        RequestBuilder<Drawable> request;
        // imgPatternPin shows the pattern icon when pattern is on and the number icon otherwise.
        if (patternEnabled) {
            request = Glide.with(this)
                    .load(R.drawable.ic_pattern);
        } else {
            request = Glide.with(this)
                    .load(R.drawable.ic_number);
        }
        request.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true))
                .into(imgPatternPin);
        // The background changes only if a theme was saved; the stored position must be a valid
        // index into Themes.backgrounds.
        if (prefs.preferences.contains("theme_pos_selected")) {
            int pos = prefs.preferences.getInt("theme_pos_selected", 0);
            int id = Themes.backgrounds.get(pos);
            Glide.with(this)
                    .load(id)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true))
                    .into(imgBgSetCode);
        }
        // Pattern gestures drawn on lock9View go to a PatternGestureCallback that holds this
        // activity.
        lock9View.setGestureCallback(new PatternGestureCallback(this));
        // Storage and camera permissions are checked only when one of the three billing states
        // reports a purchase.
        if (BillingStates.isIntruderPurchased() || BillingStates.isPro1Purchased() || BillingStates.isPro2Purchased()) {
            String[] permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA};
            // If any one of the three is missing, all three are requested together under code
            // 1253.
            if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, permissions[2]) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 1253);
            } else {
                // Camera setup once all permissions are granted
                CameraConfig cameraConfig = new CameraConfig();
                cameraConfig.context = this;
                // Builder is an inner class of CameraConfig, so it is created through the
                // cameraConfig instance.
                CameraConfig.Builder builder = cameraConfig.new Builder();
                builder.setCameraFacing(1);
                builder.setCameraResolution(2006);
                builder.setImageFormat(849);
                builder.setImageRotation(270);
                builder.setCameraFocus(0);
            }
        }
    }

    /**
     * Toggles between fingerprint and the other method, and sets imgKeyBroad to the icon of the
     * method the next tap leads to. From PIN (0) or pattern (2) with fingerprint on, fingerprint
     * starts and the mode becomes 1. From mode 1 it goes to pattern (2) if that is enabled, else
     * to PIN (0) with the boxes cleared. With fingerprint off, modes 0 and 2 break out of the
     * switch and show the toast; any other mode does nothing.
     */
    public void onKeyboardClick(View view) {
        switch (unlockMode) {
            case 0:
                if (fingerprintEnabled) {
                    startFingerprintAuth();
                    unlockMode = 1;
                    Glide.with(this)
                            .load(R.drawable.ic_number)
                            .apply(new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true))
                            .into(imgKeyBroad);
                    return;
                }

                break;
            case 1:
                Glide.with(this)
                        .load(R.drawable.ic_fing)
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true))
                        .into(imgKeyBroad);
                if (patternEnabled) {
                    imvFingersprint.setVisibility(View.GONE);
                    layoutPatternLock.setVisibility(View.VISIBLE);
                    layoutSetpincode.setVisibility(View.GONE);
                    unlockMode = 2;
                    return;
                }
                unlockMode = 0;
                imvFingersprint.setVisibility(View.GONE);
                layoutSetpincode.setVisibility(View.VISIBLE);
                layoutPatternLock.setVisibility(View.GONE);
                setAllChecks(false);


                return;
            case 2:
                if (fingerprintEnabled) {
                    startFingerprintAuth();
                    unlockMode = 1;
                    Glide.with(this)
                            .load(R.drawable.ic_pattern)
                            .apply(new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true))
                            .into(imgKeyBroad);
                    return;
                }

                break;
            default:
                return;
        }
        Toast.makeText(this, R.string.turn_on_fingerprint, Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Leaves the method chooser for the pattern (mode 2) when pattern is enabled, else for the PIN
     * pad (mode 0); imgKeyBroad gets the fingerprint icon as the way to switch.
     */
    public void onPatternOrPinClick(View view) {
        layoutChooseUnlock.setVisibility(View.GONE);
        imgKeyBroad.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(R.drawable.ic_fing)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true))
                .into(imgKeyBroad);
        if (patternEnabled) {
            imvFingersprint.setVisibility(View.GONE);
            layoutPatternLock.setVisibility(View.VISIBLE);
            layoutSetpincode.setVisibility(View.GONE);
            unlockMode = 2;
            return;
        }
        imvFingersprint.setVisibility(View.GONE);
        layoutSetpincode.setVisibility(View.VISIBLE);
        layoutPatternLock.setVisibility(View.GONE);
        setAllChecks(false);

        unlockMode = 0;
    }

    /**
     * Enters fingerprint mode (1) only when the preference allows it; imgKeyBroad then shows the
     * pattern or number icon for switching back.
     */
    public void onFingerClick(View view) {
        if (fingerprintEnabled) {
            imgKeyBroad.setVisibility(View.VISIBLE);
            layoutChooseUnlock.setVisibility(View.GONE);
            unlockMode = 1;
            startFingerprintAuth();
            RequestBuilder<Drawable> request;
            if (patternEnabled) {
                request = Glide.with(this)
                        .load(R.drawable.ic_pattern);
            } else {
                request = Glide.with(this)
                        .load(R.drawable.ic_number);
            }
            request.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true))
                    .into(imgKeyBroad);
        } else {
            Toast.makeText(this, R.string.turn_on_fingerprint, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    public void onImgFingerClick(View view) {
        Toast.makeText(this, R.string.touch_sensor, Toast.LENGTH_SHORT )
                .show();
    }

    /**
     * Back only finishes this lock screen and does not call super.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    public void onBackClickLock(View view) {
        finish();
    }

    /**
     * Appends the tapped key's tag to pinInput and ticks one box per digit; after 7 and 3, for
     * example, the loop checks cb1 and cb2. At four digits a match opens MainActivity and
     * finishes. A mismatch clears the input and boxes, shows a toast and counts a wrong attempt,
     * so the next entry starts from empty.
     */
    public void onPinClick(View view) {
        if (prefs.preferences.contains("pinCode")) {
            savedPinCode = prefs.preferences.getString("pinCode", "");
        }
        pinInput += view.getTag().toString();
        // The loop only checks boxes and never unchecks them; unchecking is left to onBackClick
        // and setAllChecks.
        for (int i = 0; i < pinInput.length(); i++) {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3) {
                            cb4.setChecked(true);
                        }
                    } else {
                        cb3.setChecked(true);
                    }
                } else {
                    cb2.setChecked(true);
                }
            } else {
                cb1.setChecked(true);
            }
        }
        if (pinInput.length() == 4) {
            if (TextUtils.equals(savedPinCode, pinInput)) {
                openMainActivity();
                finish();
            } else {
                pinInput = "";
                Toast.makeText(this, R.string.wrong_password, Toast.LENGTH_SHORT)
                        .show();
                setAllChecks(false);
                onWrongAttempt();
            }
        }
    }

    public final void setAllChecks(boolean check) {
        cb1.setChecked(check);
        cb2.setChecked(check);
        cb3.setChecked(check);
        cb4.setChecked(check);
    }

    public void onRefreshClick() {
        cb1.setChecked(false);
        cb2.setChecked(false);
        cb3.setChecked(false);
        cb4.setChecked(false);
        pinInput = "";
    }

    /**
     * Removes the last digit and unchecks its box: with length 2, cb2 is cleared and pinInput
     * keeps one digit. Length 4 needs no case because onPinClick resets a wrong four-digit entry
     * at once, and an empty input is left unchanged.
     */
    public void onBackClick(View view) {
        if (pinInput.length() > 0) {
            int length = pinInput.length();
            if (length != 1) {
                if (length != 2) {
                    if (length == 3) {
                        cb3.setChecked(false);
                    }
                } else {
                    cb2.setChecked(false);
                }
            } else {
                cb1.setChecked(false);
            }
            pinInput = pinInput.substring(0, pinInput.length() - 1);
        }
    }

    /**
     * Shows the fingerprint image, hides the pattern and PIN views and clears the boxes. It asks
     * the presenter to listen only on API 23 or later, with fingerprint hardware present and a
     * secure keyguard; otherwise it shows the matching toast and the screen stays on the
     * fingerprint image.
     */
    public final void startFingerprintAuth() {
        imvFingersprint.setVisibility(View.VISIBLE);
        layoutPatternLock.setVisibility(View.GONE);
        layoutSetpincode.setVisibility(View.GONE);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Toast.makeText(this, R.string.fingersprint_not_support, Toast.LENGTH_SHORT)
                    .show();
        } else {
            FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
            // The keyguard check is reached only after fingerprint hardware has been detected.
            keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
                Toast.makeText(this, R.string.fingersprint_not_support, Toast.LENGTH_SHORT)
                        .show();
            } else if (!keyguardManager.isKeyguardSecure()) {
                Toast.makeText(this, R.string.fingersprint_lockscren, Toast.LENGTH_SHORT)
                        .show();
            } else {

                presenter.startListening();
            }
        }
        setAllChecks(false);
    }

    /**
     * If the package is not installed, the exception is printed and the icon and title keep their
     * earlier content.
     */
    @Override
    public void showAppInfo(AppItem appInfo) {
        try {
            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(appInfo.packageName, 0);
            Glide.with(this).load(applicationInfo)
                    .into(imvIcApp);
            tvTitleApp.setText(appInfo.appName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAuthenticationSucceeded() {
        // The presenter's listening is stopped here as well as in detachPresenter, before
        // MainActivity opens.
        presenter.stopListening();
        Toast.makeText(this, R.string.authentication_success, Toast.LENGTH_LONG)
                .show();
        openMainActivity();
        finish();
    }

    @Override
    public void onAuthenticationFailed() {
        // A rejected fingerprint counts as a wrong attempt, just like a wrong PIN.
        onWrongAttempt();
        Toast.makeText(this, getString(R.string.authentication_fail), Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onCameraError(int error) {

    }


    @Override
    public void onAuthenticationHelp(CharSequence msg) {
        // The help text is appended directly after the authentication_help string.
        Toast.makeText(this, getString(R.string.authentication_help) + msg, Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onAuthenticationError(CharSequence text) {

    }

    @Override
    public void onImageCapture(File imageFile) {

    }
    /**
     * Static entry point that reports a failed pattern attempt.
     */
    public static void onWrongPattern(LockAppActivity activity) {
        activity.onWrongAttempt();
    }

    /**
     * CLEAR_TOP brings back an existing MainActivity in its task and drops the activities above
     * it; NEW_TASK starts it in the task for its affinity, creating that task if needed.
     */
    public void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
