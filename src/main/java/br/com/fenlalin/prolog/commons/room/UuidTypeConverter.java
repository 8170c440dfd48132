/*
 * Converts UUIDs to and from their standard text form for Room storage; null maps to null both
 * ways, while a malformed string makes UUID.fromString throw.
 */
package br.com.fenlalin.prolog.commons.room;

import androidx.room.TypeConverter;

import java.util.UUID;

public final class UuidTypeConverter {

    @TypeConverter
    public static UUID uuidFromString(final String value) {
        return value != null ? UUID.fromString(value) : null;
    }

    @TypeConverter
    public static String uuidToString(final UUID uuid) {
        return uuid != null ? uuid.toString() : null;
    }
}
