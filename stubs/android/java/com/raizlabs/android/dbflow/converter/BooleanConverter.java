/*
 * Stand-in for DBFlow 4 (not served by the registry): stores a Boolean as 1 or 0.
 */
package com.raizlabs.android.dbflow.converter;

public class BooleanConverter extends TypeConverter<Integer, Boolean> {

    @Override
    public Integer getDBValue(Boolean model) {
        if (model == null) {
            return null;
        }
        return model ? 1 : 0;
    }

    @Override
    public Boolean getModelValue(Integer data) {
        // Any non-zero value reads as true here; DBFlow reads only 1 as true.
        return data == null ? null : data != 0;
    }
}
