/*
 * One row of the IntruderImage table. toContentValues and loadFromCursor map the three fields onto
 * the CREATE_TABLE columns, so DbModel.save updates the row with the same path or else inserts a
 * new one.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * One intruder photo file, keyed by its path.
 */
public class IntruderImage extends DbModel {

    /**
     * path is the NOT NULL primary key, so an image without a path cannot be stored; isNew is kept
     * as an integer.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS IntruderImage (path TEXT PRIMARY KEY NOT NULL, "
            + "name TEXT, isNew INTEGER)";

    public String path;
    public String name;
    public boolean isNew;

    public IntruderImage() {
    }

    public IntruderImage(String path, String name, boolean isNew) {
        this.path = path;
        this.name = name;
        this.isNew = isNew;
    }

    @Override
    public String getTableName() {
        return "IntruderImage";
    }

    @Override
    public String getPrimaryKey() {
        return "path";
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("path", path);
        values.put("name", name);
        // true is stored as 1 and false as 0; loadFromCursor reads any nonzero value back as true.
        values.put("isNew", isNew ? 1 : 0);
        return values;
    }

    @Override
    public void loadFromCursor(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks one of the
        // columns, for example a query that selects only path.
        path = cursor.getString(cursor.getColumnIndexOrThrow("path"));
        name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        isNew = cursor.getInt(cursor.getColumnIndexOrThrow("isNew")) != 0;
    }
}
