package com.dralera.applockfinger.features.setting;

import android.content.Intent;
import android.view.View;

import com.dralera.applockfinger.features.checkpincode.CheckPinCodeActivity;
import com.dralera.applockfinger.features.main.fragments.ProFragment;
import com.dralera.applockfinger.features.partten.CheckPatternCodeActivity;
import com.dralera.applockfinger.features.partten.PatternLockActivity;
import com.goodnelly.applock.fingerprintlock.R;

import unnamed.BaseActivity;

/**
 * Settings opened from the main screen: change the PIN, set or change the pattern, and below them
 * the pro features (ProFragment).
 */
public class SettingActivity extends BaseActivity {

    public View layoutChangePin;
    public View layoutChangePattern;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initViews() {
        layoutChangePin = findViewById(R.id.layout_change_pin);
        layoutChangePattern = findViewById(R.id.layout_change_pattern);
        // After recreation the fragment manager restores ProFragment on its own. Adding another
        // one unchecked would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.layout_pro_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layout_pro_container, new ProFragment())
                    .commit();
        }
    }

    @Override
    public void initListeners() {
        // Changing the PIN always starts at CheckPinCodeActivity.
        layoutChangePin.setOnClickListener(v ->
                startActivity(new Intent(this, CheckPinCodeActivity.class)));
        // A saved pattern must be confirmed before it is changed; without one it is set directly.
        layoutChangePattern.setOnClickListener(v -> {
            // A missing "pattern" key reads as false, so an install that never saved a pattern
            // goes straight to PatternLockActivity.
            boolean hasPattern = prefs.preferences.getBoolean("pattern", false);
            startActivity(new Intent(this,
                    hasPattern ? CheckPatternCodeActivity.class : PatternLockActivity.class));
        });
    }
}
