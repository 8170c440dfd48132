/*
 * Stand-in for DBFlow 4 (not served by the registry): a Cursor with the by-name getters the
 * generated *_Table.loadFromCursor methods call. A column that is missing from the result or
 * holds NULL yields the default.
 */
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

public class FlowCursor extends CursorWrapper {

    private FlowCursor(Cursor cursor) {
        super(cursor);
    }

    public static FlowCursor from(Cursor cursor) {
        return cursor instanceof FlowCursor ? (FlowCursor) cursor : new FlowCursor(cursor);
    }

    private int presentIndex(String columnName) {
        final int index = getColumnIndex(columnName);
        return index != -1 && !isNull(index) ? index : -1;
    }

    public String getStringOrDefault(String columnName) {
        return getStringOrDefault(columnName, null);
    }

    public String getStringOrDefault(String columnName, String defaultValue) {
        final int index = presentIndex(columnName);
        return index != -1 ? getString(index) : defaultValue;
    }

    public int getIntOrDefault(String columnName) {
        final int index = presentIndex(columnName);
        return index != -1 ? getInt(index) : 0;
    }

    public Integer getIntOrDefault(String columnName, Integer defaultValue) {
        final int index = presentIndex(columnName);
        return index != -1 ? Integer.valueOf(getInt(index)) : defaultValue;
    }

    public long getLongOrDefault(String columnName) {
        final int index = presentIndex(columnName);
        return index != -1 ? getLong(index) : 0L;
    }

    public Long getLongOrDefault(String columnName, Long defaultValue) {
        final int index = presentIndex(columnName);
        return index != -1 ? Long.valueOf(getLong(index)) : defaultValue;
    }

    /**
     * Booleans are stored as integers; any value other than 0 reads as true.
     */
    public boolean getBoolean(int columnIndex) {
        // DBFlow's FlowCursor compares the stored value with 1, so a stored 2 reads false there
        // but true here.
        return getInt(columnIndex) != 0;
    }
}
