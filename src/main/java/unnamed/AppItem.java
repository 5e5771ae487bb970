/*
 * Each instance is one row. toContentValues turns the fields into column values for saving, and
 * loadFromCursor fills them back from a query row by column name, so the order of columns in the
 * query does not matter.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * One launchable app in the app table, keyed by package name.
 */
public class AppItem extends DbModel {

    /**
     * With packageName as the primary key, the table holds at most one row per package.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS AppItem (packageName TEXT PRIMARY KEY NOT NULL, "
            + "appName TEXT, locked INTEGER, status INTEGER, priority INTEGER)";

    public String packageName;
    public String appName;
    public boolean locked;
    public int status;
    public int priority;
    /** Set once a list row has shown the app; not stored. */
    public boolean loaded;

    @Override
    public String getTableName() {
        return "AppItem";
    }

    @Override
    public String getPrimaryKey() {
        return "packageName";
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("packageName", packageName);
        values.put("appName", appName);
        // SQLite has no boolean type, so locked is stored as 1 or 0 and read back as true for any
        // non-zero value.
        values.put("locked", locked ? 1 : 0);
        values.put("status", status);
        values.put("priority", priority);
        return values;
    }

    @Override
    public void loadFromCursor(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing from the
        // query's projection.
        packageName = cursor.getString(cursor.getColumnIndexOrThrow("packageName"));
        appName = cursor.getString(cursor.getColumnIndexOrThrow("appName"));
        locked = cursor.getInt(cursor.getColumnIndexOrThrow("locked")) != 0;
        status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
        priority = cursor.getInt(cursor.getColumnIndexOrThrow("priority"));
    }
}
