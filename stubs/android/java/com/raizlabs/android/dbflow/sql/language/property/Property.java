/*
 * Stand-in for DBFlow 4 (not served by the registry): a column of a table, used by the generated
 * *_Table classes and the SQLite query DSL. Its comparison methods build Operators whose values
 * are bound as statement arguments.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.Operator;

/**
 * Only eq, is, notEq, greaterThan and isNull here; DBFlow's Property has more comparisons, such as
 * lessThan, in and like.
 */
public class Property<T> implements IProperty {

    private final Class<?> table;

    private final String columnName;

    private final NameAlias tableAlias;

    public Property(Class<?> table, String columnName) {
        this(table, columnName, null);
    }

    protected Property(Class<?> table, String columnName, NameAlias tableAlias) {
        this.table = table;
        this.columnName = QueryBuilder.quoteIfNeeded(columnName);
        this.tableAlias = tableAlias;
    }

    public Class<?> getTable() {
        return table;
    }

    /**
     * The quoted column name, e.g. "`codigo`".
     */
    public String getCursorKey() {
        return columnName;
    }

    @Override
    public String getQuery() {
        return tableAlias == null ? columnName : tableAlias.getQuery() + "." + columnName;
    }

    /**
     * The same column qualified by a table alias, e.g. "`ti`.`codigo`".
     */
    public Property<T> withTable(NameAlias alias) {
        return new Property<>(table, columnName, alias);
    }

    protected NameAlias getTableAlias() {
        return tableAlias;
    }

    /**
     * The value as stored in the column; a type-converted property converts it.
     */
    protected Object toDatabaseValue(Object value) {
        return value;
    }

    public Operator<T> eq(T value) {
        return Operator.compare(this, "=", toDatabaseValue(value));
    }

    public Operator<T> is(T value) {
        return eq(value);
    }

    public Operator<T> notEq(T value) {
        return Operator.compare(this, "!=", toDatabaseValue(value));
    }

    public Operator<T> greaterThan(T value) {
        return Operator.compare(this, ">", toDatabaseValue(value));
    }

    public Operator<T> isNull() {
        return Operator.compare(this, "=", null);
    }

    /**
     * Compares with another column, e.g. in a join's ON clause.
     */
    public Operator<T> eq(IProperty property) {
        return Operator.compareColumns(this, "=", property);
    }
}
