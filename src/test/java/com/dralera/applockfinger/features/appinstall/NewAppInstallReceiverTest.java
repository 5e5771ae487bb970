/*
 * Follows an app install from the broadcast to the lock. After the installed apps are set up and a
 * new package is installed, a package-added broadcast makes the app store that package unlocked
 * and start the new-app alert. The alert's lock button then marks the stored row as locked and
 * closes the alert.
 */
package com.dralera.applockfinger.features.appinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.dralera.applockfinger.AppLockApplication;
import com.goodnelly.applock.fingerprintlock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppInfoRepository;
import unnamed.AppItem;
import unnamed.InstalledApps;

/** An install broadcast adds the app to the table and offers to lock it. */
@RunWith(RobolectricTestRunner.class)
public class NewAppInstallReceiverTest {

    @Test
    public void installBroadcastAddsTheAppAndTheOfferLocksIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInfoRepository table = AppLockApplication.getInstance(app).getAppInfoRepository();
        InstalledApps.installThreeAndSeed();
        InstalledApps.install("com.example.maps", "Maps");

        // The package name goes in the data uri after the package scheme, the form the platform's
        // package broadcasts use.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.maps")));
        // Delivers the broadcast and runs what it posts before the table is read.
        shadowOf(Looper.getMainLooper()).idle();

        AppItem added = table.findByPackage("com.example.maps");
        assertEquals("Maps", added.appName);
        assertFalse(added.locked);
        // The alert is started from outside any activity, so it is read from the application's
        // shadow.
        Intent offer = shadowOf(app).getNextStartedActivity();
        assertEquals(AlertNewAppInstallActivity.class.getName(), offer.getComponent().getClassName());

        AlertNewAppInstallActivity alert = Robolectric.buildActivity(AlertNewAppInstallActivity.class, offer)
                .setup().get();
        // The lock button belongs to the dialog the alert shows, not to the activity's own view.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_lockapp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the row from the table again, so the assertion checks the stored state rather than
        // the object fetched earlier.
        assertTrue(table.findByPackage("com.example.maps").locked);
        assertTrue(alert.isFinishing());
    }
}
