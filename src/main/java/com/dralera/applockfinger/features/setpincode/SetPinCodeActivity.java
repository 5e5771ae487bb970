/*
 * Takes the user through choosing a four-digit PIN by entering it twice, with four check boxes
 * showing how many digits are typed. Each digit press adds to currentPin. The first full entry
 * moves into firstPin and the screen asks for confirmation, and the second full entry goes into
 * confirmPin. A mismatch clears the confirmation and asks again. A match saves the PIN and moves
 * on to fingerprint setup, unless a stored flag marks fingerprints unsupported, in which case the
 * main screen opens.
 */
package com.dralera.applockfinger.features.setpincode;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dralera.applockfinger.features.main.MainActivity;
import com.goodnelly.applock.fingerprintlock.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.orhanobut.hawk.Hawk;

import unnamed.ActivityComponent;
import unnamed.BaseActivity;
import unnamed.DaggerAppComponent;
import unnamed.NoClickListener;
import unnamed.YesClickListener;

public class SetPinCodeActivity extends BaseActivity {

    public FirebaseAnalytics firebaseAnalytics;

    public TextView tvSetupPinCode;
    public CheckBox cb1;
    public CheckBox cb2;
    public CheckBox cb3;
    public CheckBox cb4;

    /**
     * An empty string marks a stage not reached yet; firstPin and confirmPin are only ever set to
     * a full four-digit entry or cleared.
     */
    public String firstPin = "";
    public String confirmPin = "";
    public String currentPin = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent("SetPinCodeScr_open", bundle);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        ((DaggerAppComponent.ActivityComponentImpl) activityComponent).inject(this);
    }

    /**
     * Starts over from the first entry by restoring the prompt and clearing every box and every
     * stored stage.
     */
    public void onRefreshClick() {
        tvSetupPinCode.setText(R.string.setup_pin);
        cb1.setChecked(false);
        cb2.setChecked(false);
        cb3.setChecked(false);
        cb4.setChecked(false);

        firstPin = "";
        confirmPin = "";
        currentPin = "";
    }

    /**
     * Removes the last digit and unchecks its box; for example, "12" unchecks cb2 and leaves "1".
     * Empty input is ignored.
     */
    public void onBackClick(View view) {
        if (currentPin.length() > 0) {
            switch (currentPin.length()) {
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
            currentPin = currentPin.substring(0, currentPin.length() - 1);
        }
    }

    public void onPinClick(View view) {
        // The digit comes from the pressed key's tag, so each key view needs a tag that holds its
        // digit.
        currentPin += view.getTag().toString();

        // Rechecks every box up to the current length, so the boxes always match the number of
        // digits typed.
        for (int i = 0; i < currentPin.length(); i++) {
            switch (i) {
                case 0:
                    cb1.setChecked(true);
                    break;
                case 1:
                    cb2.setChecked(true);
                    break;
                case 2:
                    cb3.setChecked(true);
                    break;
                case 3:
                    cb4.setChecked(true);
                    break;
            }
        }

        // After the first entry, firstPin holds the four digits and currentPin is cleared. The
        // check below then sees an empty confirmPin, and resetOnMismatch does nothing because it
        // acts only on a non-empty confirmation.
        if (currentPin.length() == 4) {
            if (firstPin.isEmpty()) {
                firstPin = currentPin;
                tvSetupPinCode.setText(R.string.confirm_pin_code);
                cb1.setChecked(false);
                cb2.setChecked(false);
                cb3.setChecked(false);
                cb4.setChecked(false);
                currentPin = "";
            } else {
                if (confirmPin.isEmpty()) {
                    confirmPin = currentPin;
                }
            }

            // Example: with firstPin "1234", a confirmation of "1243" fails and is cleared for
            // another try. A confirmation of "1234" passes, and currentPin, which equals it at
            // this point, is saved.
            if (!confirmPin.equals(firstPin) || firstPin.isEmpty()) {
                resetOnMismatch();
            } else {
                prefs.preferences.edit().putString("pinCode", currentPin).apply();
                // A missing flag counts the same as false, so fingerprint setup is offered unless
                // the flag is stored as true.
                if (!Hawk.contains("KEY_NOT_SUPPORT_FINGER_SPRINT")) {
                    setupFingerprint();
                } else {
                    boolean fingerprintUnsupported = Hawk.get("KEY_NOT_SUPPORT_FINGER_SPRINT");
                    if (!fingerprintUnsupported) {
                        setupFingerprint();
                    } else {
                        openMain(this);
                    }
                }
            }
        }
    }

    /**
     * Acts only when both entries exist and differ. It shows the confirm prompt in red and clears
     * the confirmation and the boxes but keeps firstPin. The recursive call then sees an empty
     * confirmPin and returns at once.
     */
    public final void resetOnMismatch() {
        if (!confirmPin.equals(firstPin) && !firstPin.isEmpty() && !confirmPin.isEmpty()) {
            tvSetupPinCode.setText(R.string.confirm_pin_code);
            tvSetupPinCode.setTextColor(ContextCompat.getColor(this, R.color.red));
            confirmPin = "";
            currentPin = "";
            cb1.setChecked(false);
            cb2.setChecked(false);
            cb3.setChecked(false);
            cb4.setChecked(false);

            resetOnMismatch();
        }
    }

    @Override
    public int getLayoutId() {
        // requestWindowFeature must run before any content view is set, and placing it here ties
        // it to the layout lookup.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_set_pin_code;
    }

    /**
     * FingerprintManager needs API level 23 or higher. Every branch that opens the main screen
     * also finishes this activity. Only the dialog branch keeps the screen open, and it leaves the
     * next step to the dialog's button listeners.
     */
    public final void setupFingerprint() {
        // Initialize the FingerprintManager object
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
            // Without the service, the app goes straight to the main screen, with PIN only.
            if (fingerprintManager != null) {

                // Check whether the device has a Fingerprint sensor or not
                if (fingerprintManager.isHardwareDetected()) {

                    // Check whether you have at least one fingerprint stored
                    if (!fingerprintManager.hasEnrolledFingerprints()) {
                        openMain(this);
                        Bundle bundle = new Bundle();
                        firebaseAnalytics.logEvent("applock_password_device", bundle);
                    } else {
                        // Dialog
                        final Dialog dialog = new Dialog(this);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_comfirm_fingerprint);
                        // The dialog can't be dismissed with back or an outside touch, so the user
                        // has to pick one of its two buttons.
                        dialog.setCancelable(false);

                        TextView txtYes = dialog.findViewById(R.id.txt_yes);
                        TextView txtNo = dialog.findViewById(R.id.txt_no);

                        txtYes.setOnClickListener(new YesClickListener(this));
                        txtNo.setOnClickListener(new NoClickListener(this));
                        dialog.show();
                        Bundle bundle = new Bundle();
                        firebaseAnalytics.logEvent("applock_fingerprint_device", bundle);
                    }
                } else {
                    // The current device has no fingerprint sensor
                    openMain(this);
                    Bundle bundle = new Bundle();
                    firebaseAnalytics.logEvent("applock_password_device", bundle);
                }
            } else {
                openMain(this);
            }
        } else {
            openMain(this);
            Bundle bundle = new Bundle();
            firebaseAnalytics.logEvent("applock_password_device", bundle);
        }
    }

    public static void openMain(SetPinCodeActivity activity) {
        activity.startMainScreen();
    }

    public final void startMainScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP reuses a MainActivity that is already in the task and drops the activities
        // above it. Finish removes this screen so that back doesn't return to PIN setup.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
