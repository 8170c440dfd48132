/*
 * Stand-in for DBFlow 4 (not served by the registry): one column comparison ("`col`=?") or, in
 * Update.set, one assignment. Values are bound as arguments; comparing for equality with null
 * gives IS NULL (IS NOT NULL for !=).
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.List;

public final class Operator<T> implements SQLOperator {

    private final String columnQuery;

    private final String columnName;

    private final String operation;

    private final Object value;

    private final IProperty otherColumn;

    private Operator(Property<?> column, String operation, Object value, IProperty otherColumn) {
        this.columnQuery = column.getQuery();
        this.columnName = column.getCursorKey();
        this.operation = operation;
        this.value = value;
        this.otherColumn = otherColumn;
    }

    /**
     * @param value the value as stored in the column (already converted).
     */
    public static <T> Operator<T> compare(Property<?> column, String operation, Object value) {
        return new Operator<>(column, operation, value, null);
    }

    public static <T> Operator<T> compareColumns(Property<?> column, String operation, IProperty otherColumn) {
        return new Operator<>(column, operation, null, otherColumn);
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(columnQuery);
        if (otherColumn != null) {
            query.append(operation).append(otherColumn.getQuery());
        } else if (value == null && "=".equals(operation)) {
            query.append(" IS NULL");
        } else if (value == null && "!=".equals(operation)) {
            query.append(" IS NOT NULL");
        } else {
            // The value is bound as an argument here, while DBFlow writes the escaped value into
            // the SQL text.
            query.append(operation).append('?');
            args.add(value);
        }
    }

    /**
     * Writes "`col`=?" for an UPDATE's SET list; a null value sets NULL.
     */
    void appendAssignment(StringBuilder query, List<Object> args) {
        query.append(columnName).append("=?");
        args.add(value);
    }
}
