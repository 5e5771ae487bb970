/*
 * Every lookup and write goes through AppInfoRepository or the row's own save. The row's locked
 * flag is the lock state, so locking and unlocking change that flag and save the row rather than
 * adding or removing it.
 */
package unnamed;

import android.content.Context;

/**
 * The lock state of apps, kept in the app table.
 */
public class AppLockManager {

    public final AppInfoRepository repository;

    public AppLockManager(Context context) {
        this.repository = new AppInfoRepository(context);
    }

    public AppItem findApp(String packageName) {
        return repository.findByPackage(packageName);
    }

    public boolean isLocked(String packageName) {
        return getAppLock(packageName) != null;
    }

    /** The app's row when the app is locked, else null. */
    public AppItem getAppLock(String packageName) {
        // A null package counts as not locked, as does a package with no row.
        if (packageName == null) {
            return null;
        }
        AppItem app = findApp(packageName);
        return app != null && app.locked ? app : null;
    }

    public void lockApp(AppItem app) {
        app.locked = true;
        app.save();
    }

    public void unlockApp(String packageName) {
        AppItem app = findApp(packageName);
        // A package with no row is left alone; unlocking adds nothing.
        if (app != null) {
            app.locked = false;
            app.save();
        }
    }

    public void addApp(AppItem app) {
        app.save();
    }
}
