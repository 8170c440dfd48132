/*
 * Stand-in for DBFlow 4 (not served by the registry): the WHERE, ORDER BY and LIMIT parts added
 * to a From or an Update. Conditions are written in the order given, each joined by its AND/OR.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class Where<T> extends BaseModelQueriable<T> {

    private final BaseModelQueriable<T> base;

    private final OperatorGroup conditions = OperatorGroup.clause();

    private final List<OrderBy> orderBys = new ArrayList<>();

    private int limit = -1;

    Where(BaseModelQueriable<T> base, SQLOperator... conditions) {
        this.base = base;
        for (SQLOperator condition : conditions) {
            this.conditions.and(condition);
        }
    }

    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    public Where<T> or(SQLOperator condition) {
        conditions.or(condition);
        return this;
    }

    public Where<T> orderBy(OrderBy orderBy) {
        orderBys.add(orderBy);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        final OrderBy orderBy = OrderBy.fromProperty(property);
        orderBys.add(ascending ? orderBy.ascending() : orderBy.descending());
        return this;
    }

    public Where<T> limit(int count) {
        limit = count;
        return this;
    }

    @Override
    Class<T> getTable() {
        return base.getTable();
    }

    @Override
    Select getSelect() {
        return base.getSelect();
    }

    @Override
    BaseModel.Action getChangeAction() {
        return base.getChangeAction();
    }

    @Override
    void appendQuery(StringBuilder query, List<Object> args) {
        base.appendQuery(query, args);
        if (!conditions.isEmpty()) {
            query.append(" WHERE ");
            conditions.appendConditions(query, args);
        }
        for (int i = 0; i < orderBys.size(); i++) {
            query.append(i == 0 ? " ORDER BY " : ",").append(orderBys.get(i).getQuery());
        }
        if (limit >= 0) {
            query.append(" LIMIT ").append(limit);
        }
    }
}
