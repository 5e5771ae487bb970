/*
 * Gives Robolectric tests a set of launchable installed apps and the permissions they need.
 * install registers a package with a label and a launcher activity. installThreeAndSeed resets
 * EventBus, then installs three apps before building AppInfoRepository. grantPermissions works on
 * shadows for the running application only.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSettings;

/** Test helper: installs launchable apps and grants the overlay and usage-access permissions. */
public final class InstalledApps {

    public static void install(String packageName, String label) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.nonLocalizedLabel = label;
        pm.installPackage(info);
        // The activity name is the package name plus .Main; it only has to exist for the filter
        // below to attach to.
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        pm.addActivityIfNotPresent(main);
        // An ACTION_MAIN filter with CATEGORY_LAUNCHER makes the package match a launcher-intent
        // query on the package manager.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    /**
     * Installs three apps and lets the app table take them, as it does on first start. Also drops
     * EventBus's default instance, which outlives a test with the subscribers of earlier tests.
     */
    public static void installThreeAndSeed() throws Exception {
        // Reflection reaches the static field; setting it to null makes the next
        // EventBus.getDefault() build a fresh bus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        install("com.example.camera", "Camera");
        install("com.example.chat", "Chat");
        install("com.example.notes", "Notes");
        // The repository is not kept; it is built after the three installs so it sees all of them.
        new AppInfoRepository(RuntimeEnvironment.getApplication());
    }

    public static void grantPermissions() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Usage-stats access is an app op, so it is granted for this process's uid and this
        // package.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
    }
}
