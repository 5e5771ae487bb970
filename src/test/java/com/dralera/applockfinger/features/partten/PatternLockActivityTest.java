/*
 * Sets and changes the unlock pattern by feeding touch events to the Lock9View of
 * PatternLockActivity and CheckPatternCodeActivity. draw is also used by LockAppActivityTest. In
 * the test, a three-node pattern is not taken as a first entry, and a four-node pattern asks for
 * confirmation. A mismatching confirmation shows the retry text and saves nothing, and the
 * matching one saves "[1, 2, 3, 6]", sets the pattern flag and finishes. The check screen then
 * rejects a wrong pattern and opens PatternLockActivity on the right one, where a new pattern
 * drawn twice replaces the stored one.
 */
package com.dralera.applockfinger.features.partten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.goodnelly.applock.fingerprintlock.R;
import com.takwolf.android.lock9.Lock9View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A pattern is set by drawing it twice, and changed only after the current one is drawn. */
@RunWith(RobolectricTestRunner.class)
public class PatternLockActivityTest {

    /** Drags a finger over the given nodes (1..9, row by row) of the laid-out pattern view. */
    public static void draw(Lock9View view, int... nodes) {
        // Idling first lets pending layout run. Otherwise getWidth and getHeight could be 0 and
        // every touch would land at (0, 0).
        shadowOf(Looper.getMainLooper()).idle();
        long downTime = SystemClock.uptimeMillis();
        // The loop runs nodes.length + 1 steps: ACTION_DOWN on the first node, ACTION_MOVE on each
        // later node, and a final ACTION_UP that repeats the last node. Math.min keeps that extra
        // step in bounds. For nodes 1, 2, 3 the events are DOWN@1, MOVE@2, MOVE@3, UP@3.
        for (int i = 0; i <= nodes.length; i++) {
            int node = nodes[Math.min(i, nodes.length - 1)] - 1;
            // Node n has index n-1, column index%3 and row index/3, and is centred at (2k+1)/6 of
            // the size. For node 6 the index is 5, the column 2 and the row 1, so x is 5/6 of the
            // width and y is 3/6 of the height.
            float x = view.getWidth() * (node % 3 * 2 + 1) / 6f;
            float y = view.getHeight() * (node / 3 * 2 + 1) / 6f;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == nodes.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // All events share one downTime, and each step is 1 ms later, so the view receives a
            // single gesture.
            view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + i, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void patternIsSetAndChangedBehindTheCheck() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("applock_pref_file", Context.MODE_PRIVATE);
        PatternLockActivity set = Robolectric.buildActivity(PatternLockActivity.class).setup().get();
        draw(set.lock9View, 1, 2, 3);
        // A three-node pattern must not be kept as the first entry.
        assertNull(prefs.getString("PIN_PATTERN_INPUT1", null));
        draw(set.lock9View, 1, 2, 3, 6);
        assertEquals(set.getString(R.string.confirm_pattern_code), set.tvSetupPinCode.getText().toString());
        draw(set.lock9View, 1, 2, 3, 5);
        assertEquals(set.getString(R.string.incorrect_pass_try_again), set.tvSetupPinCode.getText().toString());
        // After the mismatch no pattern may be stored.
        assertNull(prefs.getString("set_pattern", null));
        draw(set.lock9View, 1, 2, 3, 6);
        // The saved form is List.toString of the node numbers, and LockAppActivityTest seeds the
        // same string.
        assertEquals("[1, 2, 3, 6]", prefs.getString("set_pattern", null));
        assertTrue(prefs.getBoolean("pattern", false));
        assertTrue(set.isFinishing());

        CheckPatternCodeActivity check = Robolectric.buildActivity(CheckPatternCodeActivity.class).setup().get();
        // 9, 8, 7, 4 differs from the stored pattern, so nothing starts and the retry text shows.
        draw(check.lock9View, 9, 8, 7, 4);
        assertNull(shadowOf(check).getNextStartedActivity());
        assertEquals(check.getString(R.string.incorrect_pass_try_again), check.tvSetupPinCode.getText().toString());
        draw(check.lock9View, 1, 2, 3, 6);
        Intent next = shadowOf(check).getNextStartedActivity();
        assertEquals(PatternLockActivity.class.getName(), next.getComponent().getClassName());

        // The change screen is built from the intent the check screen started, so any extras it
        // carries reach the change screen.
        PatternLockActivity change = Robolectric.buildActivity(PatternLockActivity.class, next).setup().get();
        // The first draw is the new entry and the second its confirmation, after which the stored
        // pattern is replaced.
        draw(change.lock9View, 7, 8, 9, 6);
        draw(change.lock9View, 7, 8, 9, 6);
        assertEquals("[7, 8, 9, 6]", prefs.getString("set_pattern", null));
    }
}
