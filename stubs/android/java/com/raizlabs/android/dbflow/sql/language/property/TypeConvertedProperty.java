/*
 * Stand-in for DBFlow 4 (not served by the registry): a column whose model type (V) is stored as
 * another type (T); values given to eq() and the other comparisons are converted with the table's
 * TypeConverter before they are bound.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.NameAlias;

public class TypeConvertedProperty<T, V> extends Property<V> {

    /**
     * Finds the converter when a value is converted, after the table adapters exist.
     */
    public interface TypeConverterGetter {

        TypeConverter getTypeConverter(Class<?> modelClass);
    }

    private final boolean convertToDB;

    private final TypeConverterGetter getter;

    public TypeConvertedProperty(Class<?> table, String columnName, boolean convertToDB, TypeConverterGetter getter) {
        this(table, columnName, null, convertToDB, getter);
    }

    private TypeConvertedProperty(Class<?> table, String columnName, NameAlias alias, boolean convertToDB,
            TypeConverterGetter getter) {
        super(table, columnName, alias);
        this.convertToDB = convertToDB;
        this.getter = getter;
    }

    @Override
    public TypeConvertedProperty<T, V> withTable(NameAlias alias) {
        return new TypeConvertedProperty<>(getTable(), getCursorKey(), alias, convertToDB, getter);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Object toDatabaseValue(Object value) {
        if (!convertToDB || value == null) {
            return value;
        }
        return getter.getTypeConverter(getTable()).getDBValue(value);
    }
}
