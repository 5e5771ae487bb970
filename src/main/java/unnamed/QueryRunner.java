/*
 * Builds and runs a raw SELECT for one model class and turns each row into a new model instance.
 * The table name comes from a throwaway model, and the columns come from the QueryBuilder.
 * Conditions arrive from QueryExecutor, and the ORDER BY terms come from sort.
 */
package unnamed;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * SELECT ... FROM the table of modelClass, optionally sorted; QueryExecutor adds conditions.
 */
public class QueryRunner<T extends DbModel> {

    public final QueryBuilder select;
    public final Class<T> modelClass;
    public final List<String> orderBy = new ArrayList<>();

    public QueryRunner(QueryBuilder select, Class<T> modelClass) {
        this.select = select;
        this.modelClass = modelClass;
    }

    /**
     * Terms are kept in call order, so the first sort call is the primary key. For example,
     * sort(appName, true) adds "appName ASC".
     */
    public QueryRunner<T> sort(QueryFilter field, boolean ascending) {
        orderBy.add(field.getColumnName() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public List<T> queryList() {
        return query(new QueryCondition[0], null);
    }

    /**
     * For example, a LockedApp runner with one "packageName = x" condition, sorted by appName
     * ascending, with limit "1", builds "SELECT * FROM LockedApp WHERE packageName = ? ORDER BY
     * appName ASC LIMIT 1" with args ["x"]. Condition values are bound through args, while the
     * limit is added as text.
     */
    public List<T> query(QueryCondition[] conditions, String limit) {
        // A model instance is needed only to ask for its table name.
        T model = newModel();
        StringBuilder sql = new StringBuilder("SELECT ").append(select.getColumnsSql())
                .append(" FROM ").append(model.getTableName());
        List<String> args = new ArrayList<>();
        for (int i = 0; i < conditions.length; i++) {
            sql.append(i == 0 ? " WHERE " : " AND ");
            conditions[i].appendTo(sql, args);
        }
        for (int i = 0; i < orderBy.size(); i++) {
            sql.append(i == 0 ? " ORDER BY " : ", ").append(orderBy.get(i));
        }
        if (limit != null) {
            sql.append(" LIMIT ").append(limit);
        }
        List<T> result = new ArrayList<>();
        Cursor cursor = FlowManager.getDatabase().rawQuery(sql.toString(), args.toArray(new String[0]));
        try {
            while (cursor.moveToNext()) {
                T item = newModel();
                item.loadFromCursor(cursor);
                result.add(item);
            }
        } finally {
            // The cursor is closed even when loadFromCursor throws.
            cursor.close();
        }
        return result;
    }

    /**
     * The model class needs a public no-argument constructor, or this throws
     * IllegalStateException.
     */
    public T newModel() {
        try {
            return modelClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("No public no-argument constructor in " + modelClass, e);
        }
    }
}
