/*
 * Holds the time dispersion indicator: planned, actual and dispersed times as Duration values,
 * plus a result and a goal stored as fractions. It shows labels and hour-minute values through two
 * parallel three-slot arrays, and formats the goal and result as percentages in the default
 * locale. The @Parcel annotation lets Parceler carry it through DispersaoTempo$$Parcelable.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.item;

import android.content.Context;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.Duration;
import br.com.fenlalin.prolog.commons.util.FormatUtils;

import java.util.Locale;

import org.parceler.Parcel;

@Parcel
public class DispersaoTempo extends IndicadorItem {

    public static final String DISPERSAO_TEMPO = "DISPERSAO_TEMPO";

    public Duration previsto;
    public Duration realizado;
    public Duration disperso;
    public double resultado;
    public double meta;

    /**
     * These arrays are static and shared across instances. Labels are null until
     * inicializaNomesPropriedades runs, and values are overwritten by each getValoresProprieades
     * call.
     */
    private static final String[] sNomesPropriedades = new String[3];
    private static final String[] sValoresPropriedades = new String[3];

    @Override
    public String getNome(Context context) {
        return context.getString(R.string.text_indicador_dispersao_tempo);
    }

    @Override
    public void inicializaNomesPropriedades(Context context) {
        sNomesPropriedades[0] = context.getString(R.string.text_indicador_previsto).toLowerCase();
        sNomesPropriedades[1] = context.getString(R.string.text_indicador_realizado).toLowerCase();
        sNomesPropriedades[2] = context.getString(R.string.text_indicador_disperso).toLowerCase();
    }

    @Override
    public String[] getNomesPropriedades() {
        return sNomesPropriedades;
    }

    @Override
    public String[] getValoresProprieades() {
        // All three Durations must be non-null here, or the call fails.
        sValoresPropriedades[0] = previsto.toHourMinuteFormat();
        sValoresPropriedades[1] = realizado.toHourMinuteFormat();
        sValoresPropriedades[2] = disperso.toHourMinuteFormat();
        return sValoresPropriedades;
    }

    @Override
    public String getMeta() {
        // A fraction such as 0.125 becomes 12.5 before rounding to two places; "%%" appends a
        // literal percent sign.
        return String.format(Locale.getDefault(), "%s%%", FormatUtils.round(meta * 100, 2));
    }

    @Override
    public String getResultado() {
        return String.format(Locale.getDefault(), "%s%%", FormatUtils.round(resultado * 100, 2));
    }

    @Override
    public String getTipo() {
        return DISPERSAO_TEMPO;
    }
}
