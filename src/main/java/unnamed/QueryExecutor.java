/*
 * Pairs a QueryRunner with conditions that are joined by AND, and returns either every match or
 * the first match.
 */
package unnamed;

import java.util.List;

/**
 * A query with WHERE conditions, all of which must hold.
 */
public class QueryExecutor<T extends DbModel> {

    public final QueryRunner<T> from;
    public final QueryCondition[] conditions;

    public QueryExecutor(QueryRunner<T> from, QueryCondition... conditions) {
        this.from = from;
        this.conditions = conditions;
    }

    public List<T> queryList() {
        return from.query(conditions, null);
    }

    public T querySingle() {
        // The limit "1" fetches at most one row. The method returns null when nothing matches.
        List<T> list = from.query(conditions, "1");
        return list.isEmpty() ? null : list.get(0);
    }
}
