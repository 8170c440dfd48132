/*
 * Stand-in for DBFlow 4 (not served by the registry): something that can stand in a SELECT list
 * or a condition: a table column (Property) or a SQL function (Method).
 */
package com.raizlabs.android.dbflow.sql.language.property;

/**
 * Only getQuery here; DBFlow's IProperty also declares aliasing and arithmetic methods.
 */
public interface IProperty {

    /**
     * The SQL text, e.g. "`codigo`", "`ti`.`codigo`" or "COUNT(*)".
     */
    String getQuery();
}
