/*
 * Shows a fingerprint prompt for the package held in AppUtils.lastPackage and reports the outcome
 * as an "APPLOCK_ACTION" broadcast. onCreate records that package and closes at once if the app
 * lock manager has no lock for it. onResume starts the authenticator only while that package is
 * still the last one, and onPause cancels it. A sticky CloseEvent from the EventBus also closes
 * the screen, and the static instance field points at this activity until it is destroyed.
 */
package com.dralera.applockfinger.features.fingerprint;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.dralera.applockfinger.AppLockApplication;
import com.goodnelly.applock.fingerprintlock.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AppUtils;
import unnamed.AuthCallback;
import unnamed.BaseActivity;
import unnamed.CloseEvent;
import unnamed.FingerprintAuthenticator;

public class FingerprintActivity extends BaseActivity implements AuthCallback {

    public String lockedPackage;
    public FingerprintAuthenticator presenter;
    public static FingerprintActivity instance;

    public FingerprintActivity() {
        // Holds the class name only until onCreate replaces it with the package being unlocked.
        this.lockedPackage = "FingerprintActivity";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint);
        EventBus.getDefault().register(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        instance = this;
        this.presenter = new FingerprintAuthenticator((AppLockApplication) getApplication(), this);
        // Captured once here so that onResume can tell whether the last package changed while this
        // screen was paused.
        this.lockedPackage = AppUtils.lastPackage;
        // Nothing to unlock for this package
        if (((AppLockApplication) getApplication()).getAppLockManager().getAppLock(this.lockedPackage) == null) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If another package has become the last one, this prompt is stale, so it closes instead
        // of restarting the scan.
        if (AppUtils.lastPackage.equals(this.lockedPackage)) {
            this.presenter.start();
            return;
        }
        finish();
    }

    @Override
    public void onFingerprintFailed() {
        Intent intent = new Intent("APPLOCK_ACTION");
        // Failure sends 4 and success sends 3 under the same extra key, so receivers tell the
        // outcomes apart by that number.
        intent.putExtra("FINGERPRINT_KEY", 4);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void onFingerprintSucceeded() {
        Intent intent = new Intent("APPLOCK_ACTION");
        intent.putExtra("FINGERPRINT_KEY", 3);
        sendBroadcast(intent);
        this.presenter.cancel();
        finish();
    }

    @Subscribe(sticky = true)
    public void onCloseEvent(CloseEvent event) {
        // This clears every sticky event, not only CloseEvent, so a later registration does not
        // receive this close again.
        EventBus.getDefault().removeAllStickyEvents();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The static reference is cleared only if no newer instance has replaced it.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The scan stops whenever the screen leaves the foreground, and onResume starts it again.
        this.presenter.cancel();
    }
}
