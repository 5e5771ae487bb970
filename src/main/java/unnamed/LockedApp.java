package unnamed;

/**
 * One app of the keep-screen list (ScreenLockAppActivity): AppItem's columns in a table of its own.
 * Its locked flag means "keep the screen on while this app is in front", not the app lock.
 */
public class LockedApp extends AppItem {

    /**
     * Same columns as AppItem, but packageName is the key, so each app has at most one row here.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS LockedApp (packageName TEXT PRIMARY KEY NOT NULL, "
            + "appName TEXT, locked INTEGER, status INTEGER, priority INTEGER)";

    @Override
    public String getTableName() {
        return "LockedApp";
    }
}
