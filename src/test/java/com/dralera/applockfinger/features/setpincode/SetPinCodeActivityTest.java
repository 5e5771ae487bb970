/*
 * Sets a PIN in SetPinCodeActivity by clicking digit keys found by their tags; type is also used
 * by LockAppActivityTest. Four digits move to the confirm prompt without saving, and a matching
 * second entry saves the PIN under pinCode, opens MainActivity and finishes. The same flow is
 * checked with the fingerprint service removed. After a wrong confirmation nothing is saved or
 * started, the confirm prompt stays, and the first PIN is still accepted.
 */
package com.dralera.applockfinger.features.setpincode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dralera.applockfinger.features.main.MainActivity;
import com.goodnelly.applock.fingerprintlock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

/** A PIN entered twice is saved and leads to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SetPinCodeActivityTest {

    /** Presses the PIN keys (tagged with their digit) of the activity's own layout. */
    public static void type(Activity activity, String digits) {
        // Each key is found in the whole decor view by a tag equal to the digit as a string, so a
        // character with no tagged key gives null and the click throws. Idling after each press
        // lets posted work finish before the next digit.
        for (char c : digits.toCharArray()) {
            activity.getWindow().getDecorView().findViewWithTag(String.valueOf(c)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static String savedPin(Activity activity) {
        // The null default makes an unsaved PIN read as null.
        return activity.getSharedPreferences("applock_pref_file", Context.MODE_PRIVATE).getString("pinCode", null);
    }

    @Test
    public void pinEnteredTwiceIsSavedAndOpensMain() {
        SetPinCodeActivity activity = Robolectric.buildActivity(SetPinCodeActivity.class).setup().get();
        type(activity, "1234");
        assertEquals(activity.getString(R.string.confirm_pin_code), activity.tvSetupPinCode.getText().toString());
        assertNull(savedPin(activity));
        type(activity, "1234");
        assertEquals("1234", savedPin(activity));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutFingerprintServiceThePinStillOpensMain() {
        SetPinCodeActivity activity = Robolectric.buildActivity(SetPinCodeActivity.class).setup().get();
        // The service is removed after setup but before any digit is typed, so only the later
        // steps run without it.
        ShadowContextImpl context = Shadow.extract(activity.getBaseContext());
        context.removeSystemService(Context.FINGERPRINT_SERVICE);
        type(activity, "1234");
        type(activity, "1234");
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongConfirmationAsksAgainKeepingTheFirstEntry() {
        SetPinCodeActivity activity = Robolectric.buildActivity(SetPinCodeActivity.class).setup().get();
        type(activity, "1234");
        type(activity, "9999");
        assertNull(savedPin(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The mismatch clears the entry state but keeps the first PIN. The next four digits are
        // therefore taken as a fresh confirmation, and "1234" saves.
        assertFalse(activity.cb1.isChecked());
        assertEquals(activity.getString(R.string.confirm_pin_code), activity.tvSetupPinCode.getText().toString());
        type(activity, "1234");
        assertEquals("1234", savedPin(activity));
    }
}
