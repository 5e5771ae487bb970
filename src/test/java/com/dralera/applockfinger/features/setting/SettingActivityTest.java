/*
 * Checks that SettingActivity hosts ProFragment in layout_pro_container and that the change-PIN
 * row opens CheckPinCodeActivity. The change-pattern row opens PatternLockActivity while no
 * pattern flag is stored, and CheckPatternCodeActivity once the flag is true.
 */
package com.dralera.applockfinger.features.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.dralera.applockfinger.features.checkpincode.CheckPinCodeActivity;
import com.dralera.applockfinger.features.main.fragments.ProFragment;
import com.dralera.applockfinger.features.partten.CheckPatternCodeActivity;
import com.dralera.applockfinger.features.partten.PatternLockActivity;
import com.goodnelly.applock.fingerprintlock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings screen's rows and the hosted ProFragment. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Clicks the row, idles and returns the started activity's class name. It throws a
     * NullPointerException if the click starts nothing.
     */
    private static String clickAndGetStarted(Activity activity, int rowId) {
        activity.findViewById(rowId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void rowsOpenPinCheckAndPatternScreensAndProFragmentIsHosted() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager()
                .findFragmentById(R.id.layout_pro_container) instanceof ProFragment);
        assertEquals(CheckPinCodeActivity.class.getName(),
                clickAndGetStarted(activity, R.id.layout_change_pin));
        // No pattern saved yet: the pattern is set directly.
        assertEquals(PatternLockActivity.class.getName(),
                clickAndGetStarted(activity, R.id.layout_change_pattern));

        // commit() writes synchronously before the next click on the same activity instance, so
        // the row reads the flag when it is clicked.
        activity.getSharedPreferences("applock_pref_file", Context.MODE_PRIVATE)
                .edit().putBoolean("pattern", true).commit();
        assertEquals(CheckPatternCodeActivity.class.getName(),
                clickAndGetStarted(activity, R.id.layout_change_pattern));
    }
}
