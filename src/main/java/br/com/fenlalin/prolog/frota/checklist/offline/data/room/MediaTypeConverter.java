/*
 * Lets Room store MediaChecklistType values as text: toString writes the value's toString and
 * fromString looks it up with MediaChecklistType.valueOf, with null mapped to null both ways.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room;

import androidx.room.TypeConverter;

import br.com.fenlalin.prolog.frota.checklist.novo._model.MediaChecklistType;

public final class MediaTypeConverter {

    @TypeConverter
    public static String toString(final MediaChecklistType mediaType) {
        return mediaType != null ? mediaType.toString() : null;
    }

    @TypeConverter
    public static MediaChecklistType fromString(final String mediaType) {
        return mediaType != null ? MediaChecklistType.valueOf(mediaType) : null;
    }
}
