/*
 * Time indicator item for the TEMPO_LARGADA type, holding a morning time and a departure time
 * displayed as hour-minute values.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.item;

import android.content.Context;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.FormatUtils;

import java.sql.Time;

import org.parceler.Parcel;

@Parcel
public class TempoLargada extends IndicadorTempoItem {

    public static final String TEMPO_LARGADA = "TEMPO_LARGADA";
    public Time hrSaida;
    public Time hrMatinal;
    
    /**
     * Static arrays shared by every TempoLargada. Labels need inicializaNomesPropriedades first,
     * and each getValoresProprieades call refills the same values array.
     */
    private static final String[] sNomesPropriedades = new String[2];
    private static final String[] sValoresPropriedades = new String[2];

    @Override
    public String getNome(Context context) {
        return context.getString(R.string.text_indicador_tempo_largada);
    }

    @Override
    public void inicializaNomesPropriedades(Context context) {
        // The morning label comes first and the departure label second. getValoresProprieades
        // follows this order, not the hrSaida-first order of the fields.
        sNomesPropriedades[0] = context.getString(R.string.text_indicador_matinal).toLowerCase();
        sNomesPropriedades[1] = context.getString(R.string.text_checklist_saida).toLowerCase();
    }

    @Override
    public String[] getNomesPropriedades() {
        return sNomesPropriedades;
    }

    @Override
    public String[] getValoresProprieades() {
        sValoresPropriedades[0] = FormatUtils.hourMinuteFormat(hrMatinal);
        sValoresPropriedades[1] = FormatUtils.hourMinuteFormat(hrSaida);
        return sValoresPropriedades;
    }

    @Override
    public String getTipo() {
        return TEMPO_LARGADA;
    }
}
