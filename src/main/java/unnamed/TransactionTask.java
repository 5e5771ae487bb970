/*
 * Deletes events older than the configured maximum age from the SQLite event store inside one
 * transaction, and returns the count reported by deleteOlderThan.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class TransactionTask implements Work.Action<Object> {
    public final EventStore eventStore;

    public TransactionTask(EventStore eventStore) {
        this.eventStore = eventStore;
    }

    @Override
    public Object execute() {
        SqliteEventStore store = (SqliteEventStore) this.eventStore;
        // For example, a time of 10000 and a max age of 3000 give a cutoff of 7000.
        long cutoff = store.clock.getTime() - store.config.getMaxAge();
        SQLiteDatabase db = store.getDatabase();
        db.beginTransaction();
        Integer num = 0;
        try {
            num = SqliteEventStore.deleteOlderThan(cutoff, db);
            // Marking success before the return lets endTransaction in finally commit. If the
            // delete throws, the transaction rolls back.
            db.setTransactionSuccessful();
            return num.intValue();
        } finally {
            db.endTransaction();
        }
    }
}
