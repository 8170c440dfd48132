/*
 * Stand-in for DBFlow 4 (not served by the registry): "SELECT ... FROM table [AS alias]
 * [JOIN ...]" or, after SQLite.delete(), "DELETE FROM table".
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class From<T> extends BaseModelQueriable<T> {

    private final Select select;

    private final Class<T> table;

    private String alias;

    private final List<Join<?, T>> joins = new ArrayList<>();

    /**
     * @param select the SELECT, or null for a DELETE.
     */
    From(Select select, Class<T> table) {
        this.select = select;
        this.table = table;
    }

    public From<T> as(String alias) {
        this.alias = alias;
        return this;
    }

    public <J> Join<J, T> join(Class<J> joinTable, Join.JoinType joinType) {
        final Join<J, T> join = new Join<>(this, joinTable, joinType);
        joins.add(join);
        return join;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        return where().orderBy(property, ascending);
    }

    @Override
    Class<T> getTable() {
        return table;
    }

    @Override
    Select getSelect() {
        return select;
    }

    @Override
    BaseModel.Action getChangeAction() {
        return BaseModel.Action.DELETE;
    }

    @Override
    void appendQuery(StringBuilder query, List<Object> args) {
        if (select == null) {
            query.append("DELETE FROM ").append(FlowManager.getTableName(table));
            return;
        }
        select.appendTo(query);
        query.append(" FROM ").append(FlowManager.getTableName(table));
        if (alias != null) {
            query.append(" AS ").append(QueryBuilder.quoteIfNeeded(alias));
        }
        for (Join<?, T> join : joins) {
            join.appendTo(query, args);
        }
    }
}
