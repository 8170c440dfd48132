/*
 * Lets Room store PrioridadeAlternativa values as text by way of asString and
 * PrioridadeAlternativa.fromString. Each method checks for null first, so a null column and a null
 * field map to each other.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room;

import androidx.room.TypeConverter;

import br.com.fenlalin.prolog.frota.checklist._model.PrioridadeAlternativa;

public final class PrioridadeAlternativaTypeConverter {

    @TypeConverter
    public static String toString(final PrioridadeAlternativa prioridadeAlternativa) {
        return prioridadeAlternativa != null ? prioridadeAlternativa.asString() : null;
    }

    @TypeConverter
    public static PrioridadeAlternativa fromString(final String prioridadeAlternativa) {
        return prioridadeAlternativa != null ? PrioridadeAlternativa.fromString(prioridadeAlternativa) : null;
    }
}
