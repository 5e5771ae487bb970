package unnamed;

import java.util.List;

/**
 * One WHERE term: column, operation and value, the value always bound as a parameter.
 */
public class QueryCondition {

    public final String columnName;
    /** "=", "!=", "<", ">", "LIKE" ... or "IN" with values. */
    public String operation = "=";
    public Object value;
    public List<String> values;

    public QueryCondition(String columnName) {
        this.columnName = columnName;
    }

    public QueryCondition setValue(Object value) {
        this.value = value;
        return this;
    }

    /** Appends this term's SQL to sql and its values to args. */
    public void appendTo(StringBuilder sql, List<String> args) {
        sql.append(columnName).append(' ');
        // IN matches in any case and reads values, not value. It adds one placeholder per entry,
        // so three values give "IN (?, ?, ?)".
        if ("IN".equalsIgnoreCase(operation)) {
            sql.append("IN (");
            for (int i = 0; i < values.size(); i++) {
                sql.append(i == 0 ? "?" : ", ?");
                args.add(values.get(i));
            }
            sql.append(')');
        } else if (value == null) {
            // SQL never matches "= NULL". A null value becomes IS NULL for "=" and IS NOT NULL for
            // any other operation, and adds no argument.
            sql.append("=".equals(operation) ? "IS NULL" : "IS NOT NULL");
        } else {
            sql.append(operation).append(" ?");
            // Booleans bind as "1" or "0", as they sit in INTEGER columns. Everything else binds
            // as its string form.
            args.add(value instanceof Boolean ? ((Boolean) value ? "1" : "0") : String.valueOf(value));
        }
    }
}
