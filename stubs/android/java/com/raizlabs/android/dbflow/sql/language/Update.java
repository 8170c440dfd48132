/*
 * Stand-in for DBFlow 4 (not served by the registry): "UPDATE table SET col=?,..." built from the
 * Operators given to set().
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Update<T> extends BaseModelQueriable<T> {

    private final Class<T> table;

    private final List<Operator<?>> assignments = new ArrayList<>();

    Update(Class<T> table) {
        this.table = table;
    }

    /**
     * Adds the assignments to this Update and returns it, so where() is called on the Update;
     * DBFlow instead returns a separate Set step.
     */
    public Update<T> set(Operator<?>... values) {
        assignments.addAll(Arrays.asList(values));
        return this;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    @Override
    Class<T> getTable() {
        return table;
    }

    @Override
    Select getSelect() {
        return null;
    }

    @Override
    BaseModel.Action getChangeAction() {
        return BaseModel.Action.UPDATE;
    }

    @Override
    void appendQuery(StringBuilder query, List<Object> args) {
        if (assignments.isEmpty()) {
            throw new IllegalStateException("UPDATE without SET values");
        }
        query.append("UPDATE ").append(FlowManager.getTableName(table)).append(" SET ");
        for (int i = 0; i < assignments.size(); i++) {
            if (i > 0) {
                query.append(',');
            }
            assignments.get(i).appendAssignment(query, args);
        }
    }
}
