/*
 * Time indicator item holding an entry time and a closing time, shown as two labelled hour-minute
 * values under the TEMPO_INTERNO type.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.item;

import android.content.Context;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.FormatUtils;

import java.sql.Time;

import org.parceler.Parcel;

@Parcel
public class TempoInterno extends IndicadorTempoItem {

    public static final String TEMPO_INTERNO = "TEMPO_INTERNO";

    public Time hrEntrada;
    public Time hrFechamento;

    /**
     * Both arrays are static and shared by every TempoInterno. Names stay null until
     * inicializaNomesPropriedades runs, and each values call overwrites the strings from the
     * previous call.
     */
    private static final String[] sNomesPropriedades = new String[2];
    private static final String[] sValoresPropriedades = new String[2];

    @Override
    public String getNome(Context context) {
        return context.getString(R.string.text_indicador_tempo_interno);
    }

    @Override
    public void inicializaNomesPropriedades(Context context) {
        sNomesPropriedades[0] = context.getString(R.string.text_indicador_entrada).toLowerCase();
        sNomesPropriedades[1] = context.getString(R.string.text_commons_fechamento).toLowerCase();
    }

    @Override
    public String[] getNomesPropriedades() {
        return sNomesPropriedades;
    }

    @Override
    public String[] getValoresProprieades() {
        // Index 0 pairs with the entry label and index 1 with the closing label, matching the
        // order in the name array.
        sValoresPropriedades[0] = FormatUtils.hourMinuteFormat(hrEntrada);
        sValoresPropriedades[1] = FormatUtils.hourMinuteFormat(hrFechamento);
        return sValoresPropriedades;
    }

    @Override
    public String getTipo() {
        return TEMPO_INTERNO;
    }
}
