/*
 * Holds the workday indicator, split into departure, route and internal times, with result and
 * goal Durations inherited from IndicadorTempoItem. Its labels and hour-minute values come back as
 * two parallel three-slot arrays, and the @Parcel annotation lets Parceler carry it through
 * Jornada$$Parcelable.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.item;

import android.content.Context;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.Duration;

import org.parceler.Parcel;

@Parcel
public class Jornada extends IndicadorTempoItem {

    public static final String JORNADA = "JORNADA";

    public Duration tempoLargada;
    public Duration tempoRota;
    public Duration tempoInterno;

    /**
     * These arrays are static and shared across all instances. Labels stay null until
     * inicializaNomesPropriedades runs, and each getValoresProprieades call overwrites the values.
     */
    private static final String[] sNomesPropriedades = new String[3];
    private static final String[] sValoresPropriedades = new String[3];

    @Override
    public String getNome(Context context) {
        return context.getString(R.string.text_indicador_jornada);
    }

    @Override
    public void inicializaNomesPropriedades(Context context) {
        sNomesPropriedades[0] = context.getString(R.string.text_indicador_largada).toLowerCase();
        sNomesPropriedades[1] = context.getString(R.string.text_indicador_rota).toLowerCase();
        // The third label comes from a commons string resource and sits beside tempoInterno in the
        // values array.
        sNomesPropriedades[2] = context.getString(R.string.text_commons_fechamento).toLowerCase();
    }

    @Override
    public String[] getNomesPropriedades() {
        return sNomesPropriedades;
    }

    @Override
    public String[] getValoresProprieades() {
        // All three Durations must be non-null, or formatting fails.
        sValoresPropriedades[0] = tempoLargada.toHourMinuteFormat();
        sValoresPropriedades[1] = tempoRota.toHourMinuteFormat();
        sValoresPropriedades[2] = tempoInterno.toHourMinuteFormat();
        return sValoresPropriedades;
    }

    @Override
    public String getTipo() {
        return JORNADA;
    }
}
