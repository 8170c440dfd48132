/*
 * Stand-in for DBFlow 4 (not served by the registry): "INNER JOIN table [AS alias] ON ...",
 * with the ON conditions joined by AND.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.List;

public class Join<TModel, TFromModel> {

    /**
     * Only INNER is defined in this stub, unlike DBFlow 4, whose JoinType also offers LEFT_OUTER,
     * LEFT, CROSS and NATURAL joins.
     */
    public enum JoinType {
        INNER
    }

    private final From<TFromModel> from;

    private final Class<TModel> table;

    private final JoinType joinType;

    private String alias;

    private final OperatorGroup onConditions = OperatorGroup.clause();

    Join(From<TFromModel> from, Class<TModel> table, JoinType joinType) {
        this.from = from;
        this.table = table;
        this.joinType = joinType;
    }

    public Join<TModel, TFromModel> as(String alias) {
        this.alias = alias;
        return this;
    }

    public From<TFromModel> on(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            onConditions.and(condition);
        }
        return from;
    }

    void appendTo(StringBuilder query, List<Object> args) {
        query.append(' ').append(joinType.name()).append(" JOIN ").append(FlowManager.getTableName(table));
        if (alias != null) {
            query.append(" AS ").append(QueryBuilder.quoteIfNeeded(alias));
        }
        if (!onConditions.isEmpty()) {
            query.append(" ON ");
            onConditions.appendConditions(query, args);
        }
    }
}
