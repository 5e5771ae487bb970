/*
 * Drives LockWindowController as a Robolectric service. setUp stores a PIN, installs and locks one
 * package, then creates the service. Each test feeds usage events and advances the main looper by
 * one poll interval so the service sees the new foreground app. The shadow window manager's view
 * list tells whether the lock window is showing. The tests cover PIN unlocking and relocking after
 * another app, the app label as window title, and unlocking by broadcast followed by the back
 * control sending the user home.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralera.applockfinger.AppLockApplication;
import com.dralera.applockfinger.features.fingerprint.FingerprintActivity;
import com.dralera.applockfinger.util.customview.WindowView;
import com.goodnelly.applock.fingerprintlock.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

/** A locked app coming to the front is covered by the lock window until it is unlocked. */
@RunWith(RobolectricTestRunner.class)
public class LockWindowControllerTest {

    /**
     * The package setUp locks; every other package used here is left unlocked.
     */
    static final String LOCKED = "com.example.locked";

    AppLockApplication app;
    ServiceController<LockWindowController> controller;
    LockWindowController service;
    /**
     * Timestamp of the last faked usage event; it only moves forward, so events stay ordered.
     */
    long eventTime;

    @Before
    public void setUp() {
        app = (AppLockApplication) RuntimeEnvironment.getApplication();
        ValueAnimator.setDurationScale(0f); // the in-window message fades at once
        // lastPackage is static and would keep the previous test's foreground package.
        AppUtils.lastPackage = "";
        // Stores 1234 under the pinCode key; the first test unlocks with exactly these digits.
        app.getSharedPreferences("applock_pref_file", Context.MODE_PRIVATE).edit().putString("pinCode", "1234").apply();
        PackageInfo info = new PackageInfo();
        info.packageName = LOCKED;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = LOCKED;
        shadowOf(app.getPackageManager()).installPackage(info);
        AppItem item = new AppItem();
        item.packageName = LOCKED;
        item.appName = "Locked";
        app.getAppLockManager().lockApp(item);
        // Only create() is called here; tearDown pairs it with destroy().
        controller = Robolectric.buildService(LockWindowController.class).create();
        service = controller.get();
        // Starting 5 s in the past leaves room for later events to step forward 100 ms at a time
        // without reaching the future.
        eventTime = System.currentTimeMillis() - 5000;
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    /** Brings the package to the front (a usage event) and lets the monitor poll. */
    void bringToFront(String packageName) {
        UsageStatsManager usm = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        // Kept within the monitor's 10 s look-back however slowly the test runs.
        eventTime = Math.max(eventTime + 100, System.currentTimeMillis() - 1000);
        // Worked case: with eventTime 5 s back, the first event lands at now minus 1000 ms. An
        // immediate second one lands at now minus 900 ms, since eventTime + 100 then wins.
        shadowOf(usm).addEvent(packageName, eventTime, UsageEvents.Event.MOVE_TO_FOREGROUND);
        // Advancing virtual time by one poll interval gives the monitor's scheduled poll a chance
        // to run and read the new event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LockWindowController.POLL_INTERVAL_MS));
    }

    List<View> windows() {
        // Every view added through the window manager is listed, so an empty list means no lock
        // window is up.
        ShadowWindowManagerImpl shadow = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        return shadow.getViews();
    }

    void click(int id) {
        // Clicks go to the lock view the service holds, and draining the looper runs whatever the
        // click posted.
        service.lockView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void typePin(String digits) {
        for (char c : digits.toCharArray()) {
            // Each keypad button is tagged with its digit, so a digit's button is found by tag and
            // then clicked by id.
            click(service.lockView.findViewWithTag(String.valueOf(c)).getId());
        }
    }

    @Test
    public void lockWindowCoversLockedAppUntilTheRightPin() {
        // An unlocked app in front must add no window.
        bringToFront("com.example.free");
        assertTrue(windows().isEmpty());
        bringToFront(LOCKED);
        assertEquals(1, windows().size());
        assertTrue(windows().get(0) instanceof WindowView);
        assertEquals(LOCKED, AppUtils.lastPackage);

        click(R.id.img_pattern_pin);
        typePin("1111");
        // A wrong four-digit PIN leaves the window up.
        assertEquals(1, windows().size());
        typePin("1234");
        assertTrue(windows().isEmpty());

        // The unlocked app stays open while it is in front, and locks again after another app.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LockWindowController.POLL_INTERVAL_MS));
        assertTrue(windows().isEmpty());
        // Only after another app has been in front does the locked app get a new window.
        bringToFront("com.example.free");
        bringToFront(LOCKED);
        assertEquals(1, windows().size());
        // The last window's CloseEvent does not close this window's fingerprint screen.
        assertFalse(Robolectric.buildActivity(FingerprintActivity.class).setup().get().isFinishing());
    }

    @Test
    public void styledAppLabelIsTheWindowTitle() {
        SpannableString label = new SpannableString("Styled");
        // The bold span over all six characters makes the label a Spanned, yet the title must read
        // as the plain text.
        label.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, 0);
        PackageInfo info = new PackageInfo();
        info.packageName = LOCKED;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = LOCKED;
        info.applicationInfo.nonLocalizedLabel = label;
        // Installing again under the same package name replaces the plain info from setUp with the
        // styled label.
        shadowOf(app.getPackageManager()).installPackage(info);
        bringToFront(LOCKED);
        assertEquals("Styled", ((TextView) service.lockView.findViewById(R.id.tv_title_app)).getText().toString());
    }

    @Test
    public void fingerprintResultUnlocksAndHideGoesHome() {
        bringToFront(LOCKED);
        // Once the main looper delivers it, this action with FINGERPRINT_KEY set to 3 must remove
        // the window.
        app.sendBroadcast(new Intent("APPLOCK_ACTION").putExtra("FINGERPRINT_KEY", 3));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(windows().isEmpty());

        // The app has to leave the front and return before it is locked again.
        bringToFront("com.example.free");
        bringToFront(LOCKED);
        click(R.id.img_back_window);
        assertTrue(windows().isEmpty());
        // Hiding the window must also start an activity in the home category.
        Intent home = shadowOf(app).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }
}
