/*
 * Static helpers for an app-lock feature: they query the package manager for launcher and home
 * activities, find the package in front, check and request the overlay and usage-access
 * permissions, create storage directories and post event-bus signals. The apps found here become
 * unlocked AppItem or LockedApp entries. homePackages and lastPackage are shared static state:
 * isHomePackage rebuilds the first on every call, and refreshLockState clears the second. A few
 * methods only hand an activity or an adapter to injected code.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;

import com.dralera.applockfinger.features.main.adapters.AllAppAdapter;
import com.dralera.applockfinger.features.main.adapters.LockAppAdapter;
import com.dralera.applockfinger.features.main.fragments.AllAppFragment;
import com.dralera.applockfinger.features.main.fragments.LockAppFragment;

import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppUtils {

    /**
     * Holds the home packages found by the latest isHomePackage call; each call clears and refills
     * it.
     */
    public static List<String> homePackages = new ArrayList<>();

    /**
     * refreshLockState resets this to the empty string.
     */
    public static String lastPackage = "";

    /**
     * Lists every activity that handles MAIN with CATEGORY_HOME and tests packageName against
     * their packages, so with two launchers installed either one counts as home.
     */
    public static boolean isHomePackage(Context context, String packageName) {
        homePackages.clear();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);
        if (!resolveInfos.isEmpty()) {
            for (ResolveInfo resolveInfo : resolveInfos) {
                homePackages.add(resolveInfo.activityInfo.packageName);
            }
        }
        return homePackages.contains(packageName);
    }

    /**
     * Builds one unlocked AppItem per launcher activity, named by its label; a package with two
     * launcher activities yields two items.
     */
    public static ArrayList<AppItem> getLaunchableApps(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager pm = context.getPackageManager();
        ArrayList<AppItem> appList = new ArrayList<>();
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfoList) {
            // Entries from this app's own package are left out, so it is not offered for locking.
            if (!(context.getPackageName().equals((resolveInfo.activityInfo.packageName)))) {
                AppItem itemModel = new AppItem();
                itemModel.packageName = resolveInfo.activityInfo.packageName;
                itemModel.appName = resolveInfo.loadLabel(pm).toString();
                itemModel.locked = false;
                appList.add(itemModel);
            }
        }
        return appList;
    }

    /**
     * The same query as getLaunchableApps, but it builds LockedApp entries with status 0.
     */
    public static ArrayList<LockedApp> getLaunchableAppInfos(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager pm = context.getPackageManager();
        ArrayList<LockedApp> appList = new ArrayList<>();
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfoList) {
            if (!(context.getPackageName().equals((resolveInfo.activityInfo.packageName)))) {
                LockedApp itemModel = new LockedApp();
                itemModel.packageName = resolveInfo.activityInfo.packageName;
                itemModel.appName = resolveInfo.loadLabel(pm).toString();
                itemModel.locked = false;
                itemModel.status = 0;
                appList.add(itemModel);
            }
        }
        return appList;
    }

    /**
     * Returns an empty AppItem rather than null when no launcher activity matches, and
     * only the first match is used.
     */
    public static AppItem getAppInfo(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager pm = context.getPackageManager();
        AppItem itemModel = new AppItem();
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfoList) {
            // The match is made by package name against launcher activities, so a package with no
            // launcher activity leaves the item empty.
            if (packageName.equals(resolveInfo.activityInfo.packageName)) {
                itemModel.packageName = resolveInfo.activityInfo.packageName;
                String name = "";
                try {
                    // Unlike getLaunchableApps, the name comes from the application label rather
                    // than the activity label.
                    name = (String) pm.getApplicationLabel(pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA));
                } catch (PackageManager.NameNotFoundException e) {
                    // If the package cannot be found, the name stays "" and the rest of the item
                    // is still filled in.
                    e.printStackTrace();
                }
                itemModel.appName = name;
                itemModel.locked = false;
                itemModel.status = 0;
                // Stops at the first matching activity, so later launcher activities of the same
                // package are ignored.
                break;
            }
        }
        return itemModel;
    }

    /**
     * Returns "" when nothing is found below Lollipop. From Lollipop on it starts from the first
     * running process's name. On later versions it then replaces that name with the package of the
     * newest MOVE_TO_FOREGROUND event in the last 10 seconds. For example, with A moving to the
     * front at now-8s and B at now-2s, the result is B.
     */
    public static String getForegroundPackage(ActivityManager am, UsageStatsManager usm) {
        String pkgName = "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = am.getRunningTasks(1);
            if (runningTaskInfo != null && !runningTaskInfo.isEmpty()) {
                pkgName = runningTaskInfo.get(0).topActivity.getPackageName();
            }
        } else {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfo = am.getRunningAppProcesses();
            pkgName = runningAppProcessInfo.get(0).processName;
            // Exactly API 21 skips the usage-event scan and keeps the process name.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP) {
                long timeInMilliseconds = System.currentTimeMillis();
                // A single Event object is refilled by each getNextEvent call instead of
                // allocating one per event.
                UsageEvents.Event event = new UsageEvents.Event();
                UsageEvents usageEvents = usm.queryEvents(timeInMilliseconds - 10000, timeInMilliseconds);
                // Events are read oldest to newest, so the last foreground move found wins.
                while (usageEvents.hasNextEvent()) {
                    usageEvents.getNextEvent(event);
                    if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                        pkgName = event.getPackageName();
                    }
                }
            }
        }
        return pkgName;
    }

    /**
     * Appends folderName to the public DCIM path and creates any missing directories; the path is
     * returned whether or not mkdirs succeeds.
     */
    public static String ensureDcimDirectory(String folderName) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + folderName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

    /**
     * Returns a new list of ten fixed package names on each call, so callers can change it freely.
     */
    public static ArrayList<String> getPresetPackageNames() {
        ArrayList<String> presets = new ArrayList<>();
        presets.add("com.facebook.katana");
        presets.add("com.facebook.orca");
        presets.add("com.android.contacts");
        presets.add("com.google.android.apps.messaging");
        presets.add("com.android.chrome");
        presets.add("com.android.settings");
        presets.add("com.instagram.android");
        presets.add("com.twitter.android");
        presets.add("org.mozilla.firefox");
        presets.add("com.android.dialer");
        return presets;
    }

    /**
     * Same behavior as ensureDcimDirectory, for any given path.
     */
    public static String ensureDirectory(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

    /**
     * True when the system reports an active network; false when the connectivity service or the
     * active network is missing.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Returns module.activity; checkNotNull throws with the given message when it is null.
     */
    public static Activity provideActivity(ActivityModule module) {
        return Preconditions.checkNotNull(module.activity, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The fragment's getActivity is null while it is not attached to an activity, and then
     * checkNotNull throws.
     */
    public static Activity provideContext(FragmentModule module) {
        return Preconditions.checkNotNull(module.fragment.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Sets the fragment's adapter field directly, in place of constructor injection.
     */
    public static void injectAllAppAdapter(AllAppFragment fragment, AllAppAdapter adapter) {
        fragment.adapter = adapter;
    }

    /**
     * Same as injectAllAppAdapter, for the locked-app fragment.
     */
    public static void injectLockAppAdapter(LockAppFragment fragment, LockAppAdapter adapter) {
        fragment.adapter = adapter;
    }

    /** Whether this app may draw over other apps (the lock window needs it). */
    public static boolean hasOverlayPermission(Context context) {
        // Before Android 6.0 this permission is granted at install, so the settings check is
        // skipped.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /** Whether this app may read usage stats (the lock monitor needs it to see the app in front). */
    public static boolean hasUsagePermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Checks the op for this app's uid; only MODE_ALLOWED counts, so MODE_DEFAULT gives false.
        return appOps != null && appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    public static void requestOverlayPermission(Activity activity) {
        // Posts KeepScreenEvent on the default bus first, then opens the overlay settings page for
        // this package through a "package:" URI.
        EventBus.getDefault().post(new KeepScreenEvent());
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }

    public static void requestUsagePermission(Activity activity) {
        EventBus.getDefault().post(new KeepScreenEvent());
        // Posts the same event, then opens the general usage-access list, which is not tied to
        // this package.
        activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
    }

    /** The lock engages again for the last unlocked app. */
    public static void refreshLockState() {
        lastPackage = "";
    }

    public static void resetEvents() {
        // Clears every sticky event on the default bus, including a HideAdsEvent left by
        // refreshAppList.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Tells the locked list to refresh. */
    public static void refreshAppList() {
        // A sticky post keeps the latest HideAdsEvent, so subscribers that register later still
        // receive it until resetEvents clears it.
        EventBus.getDefault().postSticky(new HideAdsEvent());
    }

}
