/*
 * Stand-in for DBFlow 4 (not served by the registry): entry points of the query DSL the app uses,
 * e.g. SQLite.select().from(X.class).where(X_Table.codigo.eq(1L)).querySingle().
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public final class SQLite {

    private SQLite() {
    }

    /**
     * @param properties the columns to read; none means all columns.
     */
    public static Select select(IProperty... properties) {
        return new Select(properties);
    }

    /**
     * Takes no columns here; DBFlow's takes the columns to count.
     */
    public static Select selectCountOf() {
        return new Select(Method.count());
    }

    public static Delete delete() {
        return new Delete();
    }

    public static <T> From<T> delete(Class<T> table) {
        return new Delete().from(table);
    }

    public static <T> Update<T> update(Class<T> table) {
        return new Update<>(table);
    }
}
