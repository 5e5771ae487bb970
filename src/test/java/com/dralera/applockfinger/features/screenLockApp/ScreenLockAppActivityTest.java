/*
 * Covers keep-screen-on per app end to end. It buys screen_lock through BillingClientImpl and
 * ProxyBillingActivity, then opens ScreenLockAppActivity with write-settings denied, which shows
 * the empty image, hides the list and starts the settings action. It opens the activity again with
 * write settings, usage stats and overlays allowed, switches on Game and Reader, and creates
 * LockWindowController. bringToFront adds a foreground usage event and advances one poll interval.
 * The system screen-off timeout must then be Integer.MAX_VALUE while a switched-on app is in front
 * and 30000 for another package, and neither switched app may be locked.
 */
package com.dralera.applockfinger.features.screenLockApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.dralera.applockfinger.AppLockApplication;
import com.dralera.applockfinger.features.iap.ScreenLockActivity;
import com.goodnelly.applock.fingerprintlock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

import unnamed.AppLockManager;
import unnamed.BillingStates;
import unnamed.InstalledApps;
import unnamed.LockWindowController;

/** Keep screen on per app, behind the write-settings permission. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLockAppActivityTest {

    /**
     * Sets the mode for this process's uid and this package, which is how the activity and service
     * under test query it.
     */
    private static void setOp(String op, int mode) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(op, Process.myUid(), context.getPackageName(), mode);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every attached row with a matching title is clicked, so a repeated title would be toggled
     * twice, and rows not laid out are missed. A row without txt_app_title would end in a
     * NullPointerException at the cast.
     */
    private static void switchOn(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.txt_app_title)).getText())) {
                list.getChildAt(i).findViewById(R.id.btn_screen_lock).performClick();
                idle();
            }
        }
    }

    /**
     * getInt without a default throws Settings.SettingNotFoundException when the value was never
     * written, which is why 30000 is written at the start.
     */
    private static int screenTimeout(Context context) throws Exception {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
    }

    /**
     * This holds the time of the last usage event added. It starts at 0, so the first event takes
     * the wall-clock time minus one second.
     */
    private long eventTime;

    /** Brings the package to the front (a usage event, each later than the last) and lets the lock monitor poll. */
    private void bringToFront(Context context, String packageName) {
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        // Each event is at least 100 ms after the previous one and no more than a second behind
        // the clock. Two calls within the same millisecond therefore give t and t+100, so the
        // newest event is always the one just added.
        eventTime = Math.max(eventTime + 100, System.currentTimeMillis() - 1000);
        shadowOf(usm).addEvent(packageName, eventTime, UsageEvents.Event.MOVE_TO_FOREGROUND);
        // Advancing exactly one poll interval lets the monitor poll once and see the new
        // foreground app.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LockWindowController.POLL_INTERVAL_MS));
    }

    @Test
    public void appsSwitchedOnKeepTheScreenOnWhileInFrontAndAreNotLocked() throws Exception {
        AppLockApplication context = (AppLockApplication) RuntimeEnvironment.getApplication();
        InstalledApps.install("com.example.game", "Game");
        InstalledApps.install("com.example.reader", "Reader");
        InstalledApps.install("com.android.chrome", "Chrome");
        // The device timeout is written before the purchase so that 30000 is the value to return
        // to later.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 30000);

        // screen_lock bought from the store stand-in; the purchase stores the device's own timeout.
        BillingClientImpl.clear();
        BillingClientImpl.addProduct("screen_lock", "$0.99");
        ScreenLockActivity paywall = Robolectric.buildActivity(ScreenLockActivity.class).setup().get();
        idle();
        paywall.findViewById(R.id.layout_buy).performClick();
        idle();
        Robolectric.buildActivity(ProxyBillingActivity.class, shadowOf(paywall).getNextStartedActivity())
                .create().get().completePurchase();
        idle();
        assertTrue(BillingStates.isScreenLockPurchased());

        // MODE_ERRORED denies write settings for the first screen.
        setOp(AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_ERRORED);
        ScreenLockAppActivity denied = Robolectric.buildActivity(ScreenLockAppActivity.class).setup().get();
        assertEquals(View.VISIBLE, denied.layoutEmptyImage.getVisibility());
        assertEquals(View.GONE, denied.rvApplication.getVisibility());
        // The denied screen is expected to start the write-settings screen during setup.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(denied).getNextStartedActivity().getAction());

        setOp(AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_ALLOWED);
        setOp(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED);
        // Usage stats and overlays are allowed here as well as write settings, so the monitor
        // started later can run.
        ShadowSettings.setCanDrawOverlays(true);
        ScreenLockAppActivity activity = Robolectric.buildActivity(ScreenLockAppActivity.class).setup().get();
        idle();
        RecyclerView list = activity.rvApplication;
        assertEquals(View.VISIBLE, list.getVisibility());
        // A preset app heads the list and is listed once.
        assertEquals(1, activity.adapter.items.stream().filter(a -> a.packageName.equals("com.android.chrome")).count());
        // The RecyclerView is measured and laid out at 720x1280 so its rows are attached. Without
        // this, switchOn would find no children and click nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        switchOn(list, "Game");
        switchOn(list, "Reader");

        // The service is only created, not started, and it is destroyed at the end so its polling
        // stops.
        ServiceController<LockWindowController> monitor = Robolectric.buildService(LockWindowController.class).create();
        bringToFront(context, "com.example.game");
        assertEquals(Integer.MAX_VALUE, screenTimeout(context));
        // com.example.free was never switched on, so the timeout must go back to the 30000 written
        // earlier.
        bringToFront(context, "com.example.free");
        assertEquals(30000, screenTimeout(context));
        bringToFront(context, "com.example.reader");
        assertEquals(Integer.MAX_VALUE, screenTimeout(context));
        AppLockManager locks = context.getAppLockManager();
        // Keeping the screen on must not also lock the switched-on apps.
        assertFalse(locks.isLocked("com.example.game") || locks.isLocked("com.example.reader"));
        monitor.destroy();
    }
}
