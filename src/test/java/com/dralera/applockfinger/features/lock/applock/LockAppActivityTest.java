/*
 * Drives LockAppActivity under Robolectric, with PIN "1234" and pattern [1, 2, 3, 6] seeded into
 * the app's shared preferences before each test. open() launches the lock screen for this app's
 * own package, checks the title, taps the pin/pattern image and returns the activity. Each test
 * enters a wrong code first and then the right one. assertOpensMain then checks that MainActivity
 * was started and that the lock screen is finishing.
 */
package com.dralera.applockfinger.features.lock.applock;

import static com.dralera.applockfinger.features.partten.PatternLockActivityTest.draw;
import static com.dralera.applockfinger.features.setpincode.SetPinCodeActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dralera.applockfinger.features.main.MainActivity;
import com.goodnelly.applock.fingerprintlock.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** This app's lock screen opens the main screen on the right PIN or pattern only. */
@RunWith(RobolectricTestRunner.class)
public class LockAppActivityTest {

    Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The pattern is stored as the List.toString form of the node numbers, the same string
        // PatternLockActivityTest sees saved. apply() updates the in-memory preferences at once,
        // so the activity built afterwards reads these values.
        context.getSharedPreferences("applock_pref_file", Context.MODE_PRIVATE).edit()
                .putString("pinCode", "1234").putString("set_pattern", "[1, 2, 3, 6]").apply();
    }

    LockAppActivity open() {
        // PACKAGE_LOCK carries the package being unlocked. With this app's own package, the title
        // is expected to read R.string.app_name.
        Intent intent = new Intent(context, LockAppActivity.class).putExtra("PACKAGE_LOCK", context.getPackageName());
        LockAppActivity activity = Robolectric.buildActivity(LockAppActivity.class, intent).setup().get();
        // Idling runs the main-looper work posted during setup, so the title and layouts are set
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.app_name), activity.tvTitleApp.getText().toString());
        // Both tests pass through this tap before they type or draw, and idle lets its effect
        // settle.
        activity.imgPatternPin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    void assertOpensMain(LockAppActivity activity) {
        // getNextStartedActivity returns null when nothing was started, so calling this after a
        // wrong entry would fail with a NullPointerException. The tests check that case with
        // assertNull instead.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pinUnlocksOnlyWhenRight() {
        LockAppActivity activity = open();
        assertEquals(View.VISIBLE, activity.layoutSetpincode.getVisibility());
        type(activity, "1111");
        // A wrong PIN must start nothing and leave the lock screen running. Only then is the right
        // PIN typed.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        type(activity, "1234");
        assertOpensMain(activity);
    }

    @Test
    public void patternUnlocksOnlyWhenRight() {
        // The flag is written before open(), so the activity sees it when it is created and shows
        // the pattern layout.
        context.getSharedPreferences("applock_pref_file", Context.MODE_PRIVATE).edit().putBoolean("pattern", true).apply();
        LockAppActivity activity = open();
        assertEquals(View.VISIBLE, activity.layoutPatternLock.getVisibility());
        // Nodes 1, 2, 3, 5 share their first three nodes with the stored pattern, so only the last
        // node makes the attempt wrong.
        draw(activity.lock9View, 1, 2, 3, 5);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        draw(activity.lock9View, 1, 2, 3, 6);
        assertOpensMain(activity);
    }
}
