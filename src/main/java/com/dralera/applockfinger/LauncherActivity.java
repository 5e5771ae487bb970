package com.dralera.applockfinger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dralera.applockfinger.features.lock.applock.LockAppActivity;
import com.dralera.applockfinger.features.setpincode.SetPinCodeActivity;

/**
 * The app's start: a first run sets up the PIN, a later run asks for it to unlock this app.
 */
public class LauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty or missing "pinCode" means no PIN has been set yet, so the first run goes to
        // PIN setup.
        String pinCode = getSharedPreferences("applock_pref_file", Context.MODE_PRIVATE).getString("pinCode", "");
        Intent intent;
        if (pinCode.isEmpty()) {
            intent = new Intent(this, SetPinCodeActivity.class);
        } else {
            intent = new Intent(this, LockAppActivity.class);
            // The lock screen is told to unlock this app itself.
            intent.putExtra("PACKAGE_LOCK", getPackageName());
        }
        startActivity(intent);
        // Finishing keeps this screen out of the back stack.
        finish();
    }
}
