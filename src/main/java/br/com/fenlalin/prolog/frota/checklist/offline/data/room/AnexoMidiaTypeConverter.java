/*
 * Room type converter pair that stores an AnexoMidiaChecklistEnum as its asString text and
 * rebuilds it through the enum's fromString, with null passing straight through in both
 * directions.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room;

import androidx.room.TypeConverter;

import br.com.fenlalin.prolog.frota.checklist._model.realizacao.AnexoMidiaChecklistEnum;

public final class AnexoMidiaTypeConverter {

    @TypeConverter
    public static String toString(final AnexoMidiaChecklistEnum anexoMidia) {
        return anexoMidia != null ? anexoMidia.asString() : null;
    }

    @TypeConverter
    public static AnexoMidiaChecklistEnum fromString(final String anexoMidia) {
        return anexoMidia != null ? AnexoMidiaChecklistEnum.fromString(anexoMidia) : null;
    }
}
