/*
 * Lets Room store TipoChecklist in a Character column rather than text: toString writes asChar,
 * fromString reads with TipoChecklist.fromChar, and null maps to null both ways.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room;

import androidx.room.TypeConverter;

import br.com.fenlalin.prolog.frota.checklist._model.TipoChecklist;

public final class TipoChecklistTypeConverter {

    @TypeConverter
    public static Character toString(final TipoChecklist tipoChecklist) {
        return tipoChecklist != null ? tipoChecklist.asChar() : null;
    }

    @TypeConverter
    public static TipoChecklist fromString(final Character tipoChecklist) {
        return tipoChecklist != null ? TipoChecklist.fromChar(tipoChecklist) : null;
    }
}
