/*
 * Gathers what the database is opened with: the builder supplies the context and file name, while
 * the version and table statements are fixed in the constructor.
 */
package unnamed;

import android.content.Context;

/**
 * What FlowManager.init opens: the database file and the tables of the app's models.
 */
public class DatabaseConfig {

    public final Context context;
    public final String databaseName;
    public final int version;
    public final String[] createStatements;

    public DatabaseConfig(Builder builder) {
        this.context = builder.context;
        this.databaseName = builder.databaseName;
        // The version is always 1, whatever the builder holds.
        this.version = 1;
        // IntruderImage's statement uses IF NOT EXISTS, so running it on an existing file leaves
        // that table as it is.
        this.createStatements = new String[]{AppItem.CREATE_TABLE, IntruderImage.CREATE_TABLE, LockedApp.CREATE_TABLE};
    }

    public static class Builder {
        public final Context context;
        /**
         * The file name defaults to AppLock.db; there is no setter, so changing it means assigning
         * the field directly.
         */
        public String databaseName = "AppLock.db";

        public Builder(Context context) {
            this.context = context;
        }

        public DatabaseConfig build() {
            return new DatabaseConfig(this);
        }
    }
}
