// Stand-in for DBFlow's FlowManager (DBFlow is not served): opens the app's SQLite database.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import unnamed.DatabaseConfig;

public final class FlowManager {

    private static SQLiteOpenHelper helper;

    private FlowManager() {
    }

    /** Opens (creating when new) the database the config names, with its tables. */
    public static synchronized void init(final DatabaseConfig config) {
        if (helper != null) {
            helper.close();
        }
        helper = new SQLiteOpenHelper(config.context, config.databaseName, null, config.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String sql : config.createStatements) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                onCreate(db);
            }
        };
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            throw new IllegalStateException("FlowManager.init(DatabaseConfig) has not been called");
        }
        return helper.getWritableDatabase();
    }
}
