/*
 * Stand-in for DBFlow 4 (not served by the registry): a SQL function in a SELECT list.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public final class Method implements IProperty {

    private static final String COUNT_ALL = "COUNT(*)";

    private final String query;

    private Method(String query) {
        this.query = query;
    }

    /**
     * Only count() here; DBFlow's Method has many more functions.
     */
    public static Method count() {
        return new Method(COUNT_ALL);
    }

    boolean isCount() {
        return COUNT_ALL.equals(query);
    }

    @Override
    public String getQuery() {
        return query;
    }
}
