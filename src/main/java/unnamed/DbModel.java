package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * A row of one table in the database FlowManager opens. save() updates the row with the same key,
 * or inserts it when there is none.
 */
public abstract class DbModel {

    public abstract String getTableName();

    /** The key column; its value comes from toContentValues(). */
    public abstract String getPrimaryKey();

    public abstract ContentValues toContentValues();

    public abstract void loadFromCursor(Cursor cursor);

    public String getKeyValue() {
        // Read back through ContentValues, so the key is its string form; an int key 5 becomes
        // "5".
        return toContentValues().getAsString(getPrimaryKey());
    }

    public void save() {
        SQLiteDatabase db = FlowManager.getDatabase();
        ContentValues values = toContentValues();
        String key = getKeyValue();
        // Update first, and insert only when no row matched; a null key skips the update and
        // always inserts.
        if (key == null || db.update(getTableName(), values, getPrimaryKey() + " = ?", new String[]{key}) == 0) {
            db.insert(getTableName(), null, values);
        }
    }

    /**
     * A new adapter on each call; they hold no state.
     */
    public ModelAdapter getModelAdapter() {
        return new ModelAdapter();
    }

    public static class ModelAdapter {
        public ModelSaver getModelSaver() {
            return new ModelSaver();
        }
    }

    public static class ModelSaver {
        /**
         * True only when at least one row with this key was deleted.
         */
        public boolean delete(DbModel model) {
            return FlowManager.getDatabase().delete(model.getTableName(), model.getPrimaryKey() + " = ?",
                    new String[]{model.getKeyValue()}) > 0;
        }
    }
}
