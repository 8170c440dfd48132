/*
 * Stand-in for DBFlow 4 (not served by the registry): converts a model field type to the type
 * stored in its column and back.
 */
package com.raizlabs.android.dbflow.converter;

/**
 * @param <DataClass>  the type stored in the database column.
 * @param <ModelClass> the type of the model field.
 */
public abstract class TypeConverter<DataClass, ModelClass> {

    public abstract DataClass getDBValue(ModelClass model);

    public abstract ModelClass getModelValue(DataClass data);
}
