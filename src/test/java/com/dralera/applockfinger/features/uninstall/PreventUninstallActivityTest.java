/*
 * Drives the prevent-uninstall screen under Robolectric through its device-admin round trip. The
 * status starts off. A click on the activate button asks the system to add this app's admin
 * receiver. Once the shadow device policy manager reports that receiver active, the returned
 * result switches the status text on and hides the button.
 */
package com.dralera.applockfinger.features.uninstall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.goodnelly.applock.fingerprintlock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Prevent uninstall asks for device admin and shows whether it is active. */
@RunWith(RobolectricTestRunner.class)
public class PreventUninstallActivityTest {

    @Test
    public void asksForDeviceAdminAndShowsItOnceActive() {
        PreventUninstallActivity activity =
                Robolectric.buildActivity(PreventUninstallActivity.class).setup().get();
        assertEquals(activity.getString(R.string.prevent_uninstall_off), activity.tvAdminState.getText().toString());

        activity.findViewById(R.id.btn_activate_admin).performClick();
        // Draining the main looper lets any work the click posted run before the started request
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        ComponentName admin = new ComponentName(activity, AdminReceiver.class);
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.getAction());
        // The extra must name exactly this app's AdminReceiver component, or the system would be
        // asked to activate something else.
        assertEquals(admin, request.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));

        // The system activates the admin and returns.
        DevicePolicyManager dpm = (DevicePolicyManager) activity.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // The admin is made active before the result is delivered, because the on-state is
        // expected only when the policy manager already lists this receiver after RESULT_OK.
        shadowOf(dpm).setActiveAdmin(admin);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals(activity.getString(R.string.prevent_uninstall_on), activity.tvAdminState.getText().toString());
        // An active admin leaves nothing to activate, so the button must be GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_activate_admin).getVisibility());
    }
}
