/*
 * Base for accumulated indicators whose result and meta are average times held as Durations. Text
 * output uses the hour-minute format. Both chart values come from the seconds field, so the Y
 * value and the limit line share one unit. resultado and meta must be set before any display
 * method runs.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.content.Context;
import android.text.Spanned;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.Duration;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;

public abstract class IndicadorTempoAcumuladoMedia extends IndicadorAcumulado {
    public Duration resultado;
    public Duration meta;

    @Override
    public Spanned getMeta(Context context) {
        return HtmlUtils.fromHtml(context.getString(R.string.text_indicador_meta, meta.toHourMinuteFormat()));
    }

    @Override
    public String[] getNomesPropriedades(Context context) {
        // Single label, paired with the single value from getValoresProprieades.
        return new String[]{context.getString(R.string.text_indicador_media)};
    }

    @Override
    public String[] getValoresProprieades() {
        return new String[]{resultado.toHourMinuteFormat()};
    }

    @Override
    public String getResultado() {
        return resultado.toHourMinuteFormat();
    }

    @Override
    public float getY() {
        // Chart value comes from the seconds field rather than the hour-minute text, matching
        // getLimitLineValue.
        return resultado.seconds;
    }

    @Override
    public float getLimitLineValue() {
        return meta.seconds;
    }
}
