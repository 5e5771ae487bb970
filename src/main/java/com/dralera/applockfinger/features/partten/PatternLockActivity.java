/*
 * Two-step pattern setup. The user draws a new pattern, then draws it again to confirm. A drawing
 * with fewer than four nodes is rejected with a toast and does not count as an attempt. The first
 * accepted drawing is stored under "PIN_PATTERN_INPUT1", and each later drawing is passed to the
 * presenter's confirmPattern. showIncorrectPattern and onPatternSaved are the PatternLockView
 * callbacks for a mismatch and a successful save.
 */
package com.dralera.applockfinger.features.partten;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.goodnelly.applock.fingerprintlock.R;
import com.takwolf.android.lock9.Lock9View;

import java.util.Arrays;

import unnamed.ActivityComponent;
import unnamed.BaseActivity;
import unnamed.DaggerAppComponent;
import unnamed.PatternLockPresenter;
import unnamed.PatternLockView;

public class PatternLockActivity extends BaseActivity implements PatternLockView {

    public Lock9View lock9View;
    public TextView tvTitlePinCode;
    public TextView tvDetailPinCode;
    public TextView tvSetupPinCode;

    public PatternLockPresenter presenter;
    /**
     * Counts only the accepted drawings and is never reset. After a mismatch, the next drawing is
     * compared again rather than replacing the first entry.
     */
    public int attemptCount = 0;

    @Override
    public int getLayoutId() {
        // Same no-title and fullscreen flags as the check screen; must precede setting content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_pattern_lock;
    }

    @Override
    public void attachPresenter() {
        presenter.view = this;
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, getWindow().getDecorView());
        tvSetupPinCode.setText(R.string.new_pass_word);
        lock9View.setGestureCallback(new Lock9View.GestureCallback() {
            @Override
            public void onNodeConnected(int[] numbers) {
            }

            @Override
            public void onGestureFinished(int[] numbers) {
                // Arrays.toString turns the node array into a string; for example {1, 2, 5, 8}
                // becomes "[1, 2, 5, 8]".
                String pattern = Arrays.toString(numbers);
                // For example, a three-node drawing shows the toast and leaves attemptCount
                // unchanged.
                if (numbers.length < 4) {
                    Toast.makeText(PatternLockActivity.this, R.string.password_short, Toast.LENGTH_LONG).show();
                } else {
                    // The first entry is stored, later entries are checked against it.
                    PatternLockActivity.this.attemptCount++;
                    if (PatternLockActivity.this.attemptCount == 1) {
                        PatternLockActivity.this.tvSetupPinCode.setText(R.string.confirm_pattern_code);
                        // apply writes to the preferences in the background, so the first entry is
                        // kept without blocking the UI thread.
                        PatternLockActivity.this.prefs.preferences.edit().putString("PIN_PATTERN_INPUT1", pattern).apply();
                    } else {
                        // The comparison with the stored first entry happens in the presenter,
                        // which gets the same prefs holder.
                        PatternLockActivity.this.presenter.confirmPattern(prefs, pattern);
                    }
                }
            }
        });
    }

    @Override
    public void showIncorrectPattern() {
        tvSetupPinCode.setText(R.string.incorrect_pass_try_again);
    }

    @Override
    public void onPatternSaved() {
        // Sets the "pattern" flag before the screen closes.
        prefs.preferences.edit().putBoolean("pattern", true).apply();
        finish();
    }

    @Override
    public void injectComponent(ActivityComponent component) {
        DaggerAppComponent.ActivityComponentImpl mainComponent = (DaggerAppComponent.ActivityComponentImpl) component;
        // The component must be the concrete ActivityComponentImpl; inject fills the presenter
        // field that attachPresenter uses.
        mainComponent.inject(this);
    }
}
