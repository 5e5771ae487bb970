/*
 * On create, the service registers for APPLOCK_ACTION broadcasts and starts a main-looper poll
 * every 500 ms. Each poll reads the front package: a change updates the screen timeout, and a new
 * outside app removes any lock window, then shows a fresh full-screen overlay if AppLockManager
 * lists that app as locked. AppUtils.lastPackage holds the app the window was shown for, so later
 * polls skip it while it stays in front. Unlock, hide and a successful fingerprint broadcast all
 * end in removeWindow, which posts a sticky CloseEvent.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Service;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.dralera.applockfinger.AppLockApplication;
import com.dralera.applockfinger.features.lock.otherapp.WindowEvents;
import com.dralera.applockfinger.features.lock.otherapp.WindowEvents_ViewBinding;
import com.goodnelly.applock.fingerprintlock.R;

import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

/**
 * The lock monitor: polls the app in front and, when it is a locked app, covers it with the lock
 * window. An unlocked app stays open until another app comes in front.
 */
public class LockWindowController extends Service implements LockWindowListener {

    /**
     * The delay between two foreground checks.
     */
    public static final long POLL_INTERVAL_MS = 500;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public WindowManager windowManager;
    public WindowEvents windowEvents;
    public WindowEvents_ViewBinding binding;
    public View lockView;
    public int unlockMode;
    /** The app last seen in front, so the keep-screen timeout changes only when it changes. */
    public String frontPackage;

    /**
     * Reposts itself after every check, so polling continues until onDestroy removes the callback.
     */
    public final Runnable poll = new Runnable() {
        @Override
        public void run() {
            checkForeground();
            handler.postDelayed(this, POLL_INTERVAL_MS);
        }
    };

    /** FingerprintActivity's result: 3 unlocks, 4 shows the failure and listens again. */
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives 0, which matches neither branch and is ignored.
            int key = intent.getIntExtra("FINGERPRINT_KEY", 0);
            if (key == 3) {
                onUnlock();
            } else if (key == 4 && windowEvents != null) {
                // Skipped when no window is open, because windowEvents is only set while one is
                // shown.
                windowEvents.showToastAndReset(getString(R.string.authentication_fail));
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        IntentFilter filter = new IntentFilter("APPLOCK_ACTION");
        // Android 13 added the exported flag; RECEIVER_NOT_EXPORTED lets only broadcasts from this
        // app arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        handler.post(poll);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, which restarts
        // polling through onCreate.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, never bound.
        return null;
    }

    public void checkForeground() {
        String packageName = AppUtils.getForegroundPackage(
                (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE),
                (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE));
        // Only a change of front app touches the timeout, so the setting is written once per
        // switch rather than every 500 ms.
        if (packageName != null && !packageName.isEmpty() && !packageName.equals(frontPackage)) {
            frontPackage = packageName;
            applyKeepScreen(packageName);
        }
        // This app's own screens (the fingerprint screen among them) leave the lock as it is.
        if (packageName == null || packageName.isEmpty() || packageName.equals(getPackageName())
                || packageName.equals(AppUtils.lastPackage)) {
            return;
        }
        // Removing first keeps at most one overlay attached. Clearing lastPackage makes an
        // earlier-unlocked app lock again when it returns; for example, after unlocking A, a
        // switch to B clears it, so A is covered on its next visit.
        removeWindow();
        AppUtils.lastPackage = "";
        if (AppLockApplication.getInstance(this).getAppLockManager().isLocked(packageName)) {
            showWindow(packageName);
        }
    }

    /**
     * While an app of the keep-screen list (LockedApp) is in front the screen stays on; another app
     * in front gets back the timeout stored when screen lock was bought.
     */
    public void applyKeepScreen(String packageName) {
        // From Android 6, writing system settings needs the user's grant; without it the timeout
        // is left alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
            return;
        }
        QueryCondition condition = Fields.PACKAGE_NAME.condition().setValue(packageName);
        LockedApp app = new QueryExecutor<>(new QueryRunner<>(new QueryBuilder(), LockedApp.class), condition).querySingle();
        if (app != null && app.locked) {
            // Integer.MAX_VALUE milliseconds, about 24 days, keeps the screen from timing out in
            // practice.
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, Integer.MAX_VALUE);
        } else if (Hawk.contains("SCREEN_TIME_OUT_MILISS")) {
            // Restores the stored timeout; if none was stored, the current setting stays.
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, Hawk.get("SCREEN_TIME_OUT_MILISS"));
        }
    }

    public void showWindow(String packageName) {
        // Set before the window appears, so the following polls treat this app as handled and do
        // not rebuild the window.
        AppUtils.lastPackage = packageName;
        // A CloseEvent left from the last window would close this window's fingerprint screen.
        EventBus.getDefault().removeStickyEvent(CloseEvent.class);
        lockView = LayoutInflater.from(new ContextThemeWrapper(this, R.style.AppTheme)).inflate(R.layout.layout_lock_window, null);
        windowEvents = new WindowEvents(this, this);
        binding = new WindowEvents_ViewBinding(windowEvents, lockView);
        windowEvents.bindWindowListener();
        windowEvents.showAppInfo(packageName);
        // From Android 8, overlays must use TYPE_APPLICATION_OVERLAY; older versions take
        // TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                type, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        windowManager.addView(lockView, params);
    }

    public void removeWindow() {
        // With no window open, no CloseEvent is posted either.
        if (lockView == null) {
            return;
        }
        windowManager.removeView(lockView);
        binding.unbind();
        lockView = null;
        binding = null;
        windowEvents = null;
        // Sticky, so a fingerprint screen that subscribes after this still receives it; showWindow
        // removes it again.
        EventBus.getDefault().postSticky(new CloseEvent());
    }

    /** The package stays open (AppUtils.lastPackage keeps it) until another app comes in front. */
    @Override
    public void onUnlock() {
        removeWindow();
    }

    @Override
    public void onHide(View view) {
        removeWindow();
        // The home screen replaces the locked app in front; because lastPackage was set when the
        // window was shown, the app stays unlocked if it comes back without another app in
        // between.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);
    }

    public void onUnlockModeChanged(int mode) {
        unlockMode = mode;
    }

    @Override
    public void onDestroy() {
        // Polling stops first, so no later check can open a window after the cleanup.
        handler.removeCallbacks(poll);
        removeWindow();
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
