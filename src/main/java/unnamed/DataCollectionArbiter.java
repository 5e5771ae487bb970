package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

/**
 * Encapsulates functionality for managing data collection reporting and conditional logic based on
 * whether reporting is enabled or disabled.
 */
public class DataCollectionArbiter {

    public final SharedPreferences prefs;
    public final AppOptions app;

    public Object lock = new Object();
    public TaskCompletionSource<Void> initTaskSource = new TaskCompletionSource<>();
    public TaskCompletionSource<Void> consentTaskSource = new TaskCompletionSource<>();
    public volatile boolean collectionEnabled;
    public volatile boolean collectionExplicitlySet;

    /**
     * Constructor
     *
     * @param app supplies the application context and the default collection setting
     */
    public DataCollectionArbiter(AppOptions app) {
        this.app = app;

        app.ensureValid();
        final Context context = app.applicationContext;
        // A null context throws here, before any preference or package data is read.
        if (context == null) {
            throw new RuntimeException("null context");
        }
        prefs = PrefsUtil.getPreferences(context);

        // Defaults: enabled, but not counted as an explicit setting, so isCollectionEnabled falls
        // back to the app options.
        boolean enabled = true;
        boolean explicitlySet = false;
        // A stored preference wins over manifest meta-data; the meta-data is read only when no
        // preference exists.
        if (prefs.contains("firebase_crashlytics_collection_enabled")) {
            enabled = prefs.getBoolean("firebase_crashlytics_collection_enabled", true);
            explicitlySet = true;
        } else {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo appInfo =
                            packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

                    if (appInfo != null && appInfo.metaData != null
                            && appInfo.metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                        enabled = appInfo.metaData.getBoolean("firebase_crashlytics_collection_enabled");
                        explicitlySet = true;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // An unknown package name leaves the defaults in place.
                Logger.instance.isLoggable(Log.DEBUG);
            }
        }

        collectionEnabled = enabled;
        collectionExplicitlySet = explicitlySet;

        // The init task is completed here only when collection is already enabled; otherwise it
        // stays pending.
        synchronized (lock) {
            if (isCollectionEnabled()) {
                initTaskSource.setResult(null);
            }
        }

    }

    public Task<Void> getInitTask() {
        synchronized (lock) {
            return initTaskSource.getTask();
        }
    }

    /**
     * @return a Task combining the consent task and the init task.
     */
    public Task<Void> getCollectionTask() {
        return Tasks.whenAll(consentTaskSource.getTask(), getInitTask());
    }

    /**
     * Grants consent by signaling that the consent Task is ready.
     *
     * @param hasConsented True if user consent was obtained.
     */
    public void grantConsent(boolean hasConsented) {
        // Only true completes the consent task; false throws instead of leaving the task pending.
        if (hasConsented) {
            consentTaskSource.setResult(null);
        } else {
            throw new IllegalStateException("An invalid data collection token was used.");
        }
    }

    /**
     * Convenience method that indicates whether data collection is enabled.
     *
     * @return true if collection is enabled; false otherwise.
     */
    public boolean isCollectionEnabled() {
        // An explicit preference or manifest value overrides the app-wide default.
        if (collectionExplicitlySet) {
            return collectionEnabled;
        }
        return app.isDataCollectionEnabled();
    }

}
