/*
 * Turns its columns into the column list of a SELECT.
 */
package unnamed;

/**
 * The columns a query selects; none selects every column.
 */
public class QueryBuilder {

    public final QueryFilter[] columns;

    public QueryBuilder(QueryFilter... columns) {
        this.columns = columns;
    }

    public String getColumnsSql() {
        // With no columns it returns *. For example, columns a and b give "a, b".
        if (columns == null || columns.length == 0) {
            return "*";
        }
        StringBuilder sql = new StringBuilder();
        for (QueryFilter column : columns) {
            if (sql.length() > 0) {
                sql.append(", ");
            }
            sql.append(column.getColumnName());
        }
        return sql.toString();
    }
}
