/*
 * Gesture callback for a lock pattern view. When the user finishes drawing, patterns that are too
 * short raise a toast, and the rest are passed to CheckPatternCodeActivity to be checked.
 */
package unnamed;

import android.widget.Toast;

import com.dralera.applockfinger.features.partten.CheckPatternCodeActivity;
import com.goodnelly.applock.fingerprintlock.R;
import com.takwolf.android.lock9.Lock9View;

import java.util.Arrays;

public class PatternListener implements Lock9View.GestureCallback {
    public final CheckPatternCodeActivity activity;

    public PatternListener(CheckPatternCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNodeConnected(int[] numbers) {
    }

    @Override
    public void onGestureFinished(int[] numbers) {
        // The pattern is compared as Arrays.toString of the node indices, for example "[1, 2, 3,
        // 6]".
        String code = Arrays.toString(numbers);
        // A pattern of fewer than 4 nodes, for example three, shows the short-password toast and
        // is never checked.
        if (numbers.length < 4) {
            Toast.makeText(activity, R.string.password_short, Toast.LENGTH_LONG).show();
        } else {
            CheckPatternCodeActivity.checkPattern(activity, code);
        }
    }
}
