/*
 * Checks a finished Lock9 pattern against the saved one for one of two screens: LockAppActivity or
 * the window shown over another app. Which screen is served depends on the constructor used, since
 * only that field is set. A match unlocks that screen, and a miss shows a toast and runs that
 * screen's wrong-attempt handling.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.dralera.applockfinger.features.lock.applock.LockAppActivity;
import com.dralera.applockfinger.features.lock.otherapp.WindowEvents;
import com.goodnelly.applock.fingerprintlock.R;
import com.takwolf.android.lock9.Lock9View;

import java.util.Arrays;

/**
 * Unlocks a lock screen (this app's or the window over another app) by the saved pattern, compared
 * as Arrays.toString of the nodes with "set_pattern".
 */
public class PatternGestureCallback implements Lock9View.GestureCallback {

    public LockAppActivity activity;
    public WindowEvents windowEvents;

    public PatternGestureCallback(LockAppActivity activity) {
        this.activity = activity;
    }

    public PatternGestureCallback(WindowEvents windowEvents) {
        this.windowEvents = windowEvents;
    }

    @Override
    public void onNodeConnected(int[] numbers) {
    }

    @Override
    public void onGestureFinished(int[] numbers) {
        Context context = activity != null ? activity : windowEvents.context;
        // Patterns of fewer than 4 nodes are turned away before any comparison, so they never
        // count as a wrong attempt.
        if (numbers.length < 4) {
            Toast.makeText(context, R.string.password_short, Toast.LENGTH_SHORT).show();
            return;
        }
        AppPrefs prefs = activity != null ? activity.prefs : windowEvents.getPrefs();
        // The nodes are compared in Arrays.toString form. For example, {1, 2, 3, 4} becomes "[1,
        // 2, 3, 4]", so the saved value must have been written in that same form to match.
        boolean right = prefs.preferences.getString("set_pattern", "").equals(Arrays.toString(numbers));
        if (activity != null) {
            if (right) {
                activity.openMainActivity();
                activity.finish();
            } else {
                Toast.makeText(context, R.string.wrong_password, Toast.LENGTH_SHORT).show();
                LockAppActivity.onWrongPattern(activity);
            }
        } else if (right) {
            windowEvents.listener.onUnlock();
        } else {
            // A wrong pattern over another app launches the camera before the toast appears.
            windowEvents.launchCamera();
            windowEvents.showToast(context.getString(R.string.wrong_password));
        }
    }
}
