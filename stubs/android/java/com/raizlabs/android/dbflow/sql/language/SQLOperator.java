/*
 * Stand-in for DBFlow 4 (not served by the registry): a condition that writes itself into a
 * query, adding its values to the bound arguments in placeholder order.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {

    /**
     * DBFlow's version takes a QueryBuilder and has no argument list.
     */
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
