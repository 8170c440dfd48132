/*
 * Converts between Date and a millisecond epoch Long for Room columns, passing null through in
 * both directions so nullable columns stay nullable.
 */
package br.com.fenlalin.prolog.commons.room;

import androidx.room.TypeConverter;

import java.util.Date;

public final class DateTypeConverter {

    @TypeConverter
    public static Date fromTimestamp(final Long value) {
        return value != null ? new Date(value) : null;
    }

    @TypeConverter
    public static Long dateToTimestamp(final Date date) {
        return date != null ? date.getTime() : null;
    }
}
