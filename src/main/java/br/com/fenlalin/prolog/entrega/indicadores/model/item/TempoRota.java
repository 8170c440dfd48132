/*
 * Time indicator item of type TEMPO_ROTA, holding a departure time and an entry time shown as two
 * labelled hour-minute values.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.item;

import android.content.Context;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.FormatUtils;

import java.sql.Time;

import org.parceler.Parcel;

@Parcel
public class TempoRota extends IndicadorTempoItem {

    public static final String TEMPO_ROTA = "TEMPO_ROTA";

    public Time hrSaida;
    public Time hrEntrada;

    /**
     * Static, so shared across all TempoRota instances. Names must be filled by
     * inicializaNomesPropriedades, and each getValoresProprieades call overwrites the values
     * array.
     */
    private static final String[] sNomesPropriedades = new String[2];
    private static final String[] sValoresPropriedades = new String[2];

    @Override
    public String getNome(Context context) {
        return context.getString(R.string.text_indicador_tempo_rota);
    }

    @Override
    public void inicializaNomesPropriedades(Context context) {
        sNomesPropriedades[0] = context.getString(R.string.text_checklist_saida).toLowerCase();
        sNomesPropriedades[1] = context.getString(R.string.text_indicador_entrada).toLowerCase();
    }

    @Override
    public String[] getNomesPropriedades() {
        return sNomesPropriedades;
    }

    @Override
    public String[] getValoresProprieades() {
        // Departure goes at index 0 and entry at index 1, lining up with the labels set in
        // inicializaNomesPropriedades.
        sValoresPropriedades[0] = FormatUtils.hourMinuteFormat(hrSaida);
        sValoresPropriedades[1] = FormatUtils.hourMinuteFormat(hrEntrada);

        return sValoresPropriedades;
    }

    @Override
    public String getTipo() {
        return TEMPO_ROTA;
    }
}
