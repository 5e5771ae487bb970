/*
 * Runs the change-PIN path with 1234 stored. A wrong entry on the check screen starts nothing and
 * shows the error text, and the right entry opens the set-PIN screen. Typing a new PIN twice there
 * saves it and opens the main screen. The type and savedPin helpers come from
 * SetPinCodeActivityTest.
 */
package com.dralera.applockfinger.features.checkpincode;

import static com.dralera.applockfinger.features.setpincode.SetPinCodeActivityTest.savedPin;
import static com.dralera.applockfinger.features.setpincode.SetPinCodeActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.dralera.applockfinger.features.main.MainActivity;
import com.dralera.applockfinger.features.setpincode.SetPinCodeActivity;
import com.goodnelly.applock.fingerprintlock.R;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The PIN is changed only after the current one is given. */
@RunWith(RobolectricTestRunner.class)
public class CheckPinCodeActivityTest {

    @Test
    public void pinIsChangedBehindTheCheckAndLeadsToMain() {
        // Stored by MainActivity's "fingerprint not supported" dialog.
        Hawk.put("KEY_NOT_SUPPORT_FINGER_SPRINT", true);
        // The PIN the check screen compares entries against, stored in the app's preference file.
        RuntimeEnvironment.getApplication().getSharedPreferences("applock_pref_file", Context.MODE_PRIVATE)
                .edit().putString("pinCode", "1234").apply();
        CheckPinCodeActivity check = Robolectric.buildActivity(CheckPinCodeActivity.class).setup().get();
        type(check, "1111");
        // A wrong PIN starts no activity; the screen stays and shows the pin_code_error text
        // instead.
        assertNull(shadowOf(check).getNextStartedActivity());
        assertEquals(check.getString(R.string.pin_code_error), check.tvSetupPinCode.getText().toString());

        type(check, "1234");
        Intent next = shadowOf(check).getNextStartedActivity();
        assertEquals(SetPinCodeActivity.class.getName(), next.getComponent().getClassName());

        SetPinCodeActivity set = Robolectric.buildActivity(SetPinCodeActivity.class, next).setup().get();
        // The new PIN is typed twice, once to set it and once to confirm it, before it is read
        // back.
        type(set, "5678");
        type(set, "5678");
        // savedPin reads what the screen stored, so the old 1234 must have been replaced.
        assertEquals("5678", savedPin(set));
        assertEquals(MainActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }
}
