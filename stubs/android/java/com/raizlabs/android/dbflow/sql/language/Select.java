/*
 * Stand-in for DBFlow 4 (not served by the registry): the SELECT list (all columns when empty).
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select {

    private final IProperty[] columns;

    private boolean distinct;

    Select(IProperty... columns) {
        this.columns = columns == null ? new IProperty[0] : columns;
    }

    public Select distinct() {
        distinct = true;
        return this;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }

    boolean isCount() {
        return columns.length == 1 && columns[0] instanceof Method && ((Method) columns[0]).isCount();
    }

    void appendTo(StringBuilder query) {
        query.append("SELECT ");
        if (distinct) {
            query.append("DISTINCT ");
        }
        if (columns.length == 0) {
            query.append('*');
        } else {
            for (int i = 0; i < columns.length; i++) {
                if (i > 0) {
                    query.append(',');
                }
                query.append(columns[i].getQuery());
            }
        }
    }
}
