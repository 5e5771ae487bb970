package unnamed;

/**
 * A column a query selects, filters on or sorts by.
 */
public interface QueryFilter {

    /**
     * Used as written in SQL as a column name, not bound as a parameter.
     */
    String getColumnName();
}
