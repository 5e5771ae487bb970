/*
 * Asks the user to draw their current pattern before they may set a new one. If the drawing
 * matches the stored "set_pattern" string, this screen opens PatternLockActivity and closes
 * itself. Otherwise the setup label shows an error and the user can try again. Gestures are
 * handled by a PatternListener that receives this activity. This screen has no presenter and no
 * injection.
 */
package com.dralera.applockfinger.features.partten;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.goodnelly.applock.fingerprintlock.R;
import com.takwolf.android.lock9.Lock9View;

import unnamed.BaseActivity;
import unnamed.PatternListener;
import unnamed.ActivityComponent;

public class CheckPatternCodeActivity extends BaseActivity {

    public Lock9View lock9View;
    public TextView tvTitlePinCode;
    public TextView tvDetailPinCode;
    public TextView tvSetupPinCode;
    @Override
    public int getLayoutId() {
        // requestWindowFeature only works before content is set, so this relies on getLayoutId
        // being called before the layout is applied.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_pattern_lock;
    }

    @Override
    public void attachPresenter() {

    }

    @Override
    public void detachPresenter() {

    }

    @Override
    public void injectComponent(ActivityComponent component) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound through the decor view so that the layout ids resolve in the
        // fullscreen window.
        ButterKnife.bind(this, getWindow().getDecorView());
        tvSetupPinCode.setText(R.string.enter_pin_current);
        lock9View.setGestureCallback(new PatternListener(this));
    }

    // Opens the pattern setup screen only when the entered pattern matches the saved one.
    public static void checkPattern(CheckPatternCodeActivity activity, String pattern) {
        // Reads the saved pattern string and falls back to an empty string when none is stored.
        String previousPattern = activity.prefs.preferences.getString("set_pattern", "");
        if (previousPattern.equals(pattern)) {
            activity.startActivity(new Intent(activity, PatternLockActivity.class));
            // finish removes this check screen, so pressing back in the setup screen does not
            // return to it.
            activity.finish();
        } else {
            activity.tvSetupPinCode.setText(R.string.incorrect_pass_try_again);
        }
    }
}
