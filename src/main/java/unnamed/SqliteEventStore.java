/*
 * Keeps event timestamps in a one-table SQLite database and deletes old ones. The helper creates
 * the events table when the database is first opened. getDatabase returns the writable database,
 * and deleteOlderThan takes that database as an argument.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Event store in the SQLite table events (timestamp_ms per event).
 */
public class SqliteEventStore implements EventStore {
    public final SQLiteOpenHelper helper;
    public final Clock clock;
    public final EventStoreConfig config;

    public SqliteEventStore(Context context, Clock clock, EventStoreConfig config) {
        this.clock = clock;
        this.config = config;
        this.helper = new SQLiteOpenHelper(context, "events.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, timestamp_ms INTEGER NOT NULL)");
            }

            // The helper is at version 1, so this body does not run; a later version bump would
            // leave the old table as it is.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /**
     * Deletes the events stamped before cutoff and returns how many went.
     */
    public static int deleteOlderThan(long cutoff, SQLiteDatabase db) {
        // The comparison is strict, so a cutoff of 1000 deletes an event stamped 999 but keeps one
        // stamped 1000.
        return db.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
    }
}
