/*
 * Lets Room store FonteDataHora values as text: toString writes asString and fromString rebuilds
 * with FonteDataHora.fromString, and a null value maps to null both ways.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room;

import androidx.room.TypeConverter;

import br.com.fenlalin.prolog.commons.FonteDataHora;

public final class FonteDataHoraTypeConverter {

    @TypeConverter
    public static String toString(final FonteDataHora fonteDataHora) {
        return fonteDataHora != null ? fonteDataHora.asString() : null;
    }

    @TypeConverter
    public static FonteDataHora fromString(final String fonteDataHora) {
        return fonteDataHora != null ? FonteDataHora.fromString(fonteDataHora) : null;
    }
}
