/*
 * Stand-in for DBFlow 4 (not served by the registry): a table alias used to qualify columns
 * (Property.withTable).
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public final class NameAlias {

    private final String name;

    private NameAlias(String name) {
        this.name = name;
    }

    public static NameAlias of(String name) {
        return new NameAlias(name);
    }

    /**
     * The quoted alias, e.g. "`ti`".
     */
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(name);
    }
}
