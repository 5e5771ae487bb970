package unnamed;

import java.util.List;

/**
 * The app table's columns that queries filter on or sort by.
 */
public class Fields implements QueryFilter {

    /**
     * Column names must match the table's; a wrong one fails only when the query runs.
     */
    public static final Fields PACKAGE_NAME = new Fields("packageName");
    public static final Fields PRIORITY = new Fields("priority");
    public static final Fields LOCKED = new Fields("locked");
    public static final Fields APP_NAME = new Fields("appName");

    public final String columnName;

    public Fields(String columnName) {
        this.columnName = columnName;
    }

    @Override
    public String getColumnName() {
        return columnName;
    }

    /** A condition on this column; the caller sets its operation and value. */
    public QueryCondition condition() {
        return new QueryCondition(columnName);
    }

    /** This column is one of the values. */
    public QueryCondition in(List<String> values) {
        QueryCondition condition = new QueryCondition(columnName);
        condition.operation = "IN";
        condition.values = values;
        return condition;
    }
}
