/*
 * Accumulated indicator that holds planned, realized and dispersed times as Durations, and
 * resultado and meta as fractions shown as percentages. getNomesPropriedades and
 * getValoresProprieades return parallel arrays in the same order: planned, realized, dispersion.
 * Chart values scale both fractions by 100, so the Y value and the limit line share one scale.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.content.Context;
import android.text.Spanned;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.Duration;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;

import java.util.Locale;

import org.parceler.Parcel;

@Parcel
public class DispersaoTempoAcumuladoMedia extends IndicadorAcumulado {

    /**
     * Type key returned by getTipo.
     */
    public static final String DISPERSAO_TEMPO_ACUMULADO_MEDIA = "DISPERSAO_TEMPO_ACUMULADO_MEDIA";
    public Duration disperso;
    public double resultado;
    public Duration realizado;
    public double meta;
    public Duration previsto;

    @Override
    public String getNome(Context context) {
        return context.getString(R.string.text_indicador_dispersao_tempo);
    }

    @Override
    public Spanned getMeta(Context context) {
        // meta is a fraction: 0.05 becomes 5.0 before it is formatted into the percentage string.
        return HtmlUtils.fromHtml(context.getString(R.string.text_indicador_meta_porcentagem, meta * 100D));
    }

    @Override
    public String[] getNomesPropriedades(Context context) {
        return new String[] {
                context.getString(R.string.text_indicador_media_planejado),
                context.getString(R.string.text_indicador_media_realizado),
                context.getString(R.string.text_indicador_media_dispersao)
        };
    }

    @Override
    public String[] getValoresProprieades() {
        return new String[] {
                previsto.toHourMinuteFormat(),
                realizado.toHourMinuteFormat(),
                disperso.toHourMinuteFormat(),
        };
    }

    @Override
    public String getResultado() {
        // resultado 0.1234 becomes 12.34 before FormatUtils.round, and a percent sign is appended
        // to the rounded value.
        return String.format(Locale.getDefault(), "%s%%", FormatUtils.round(resultado * 100D, 2));
    }

    @Override
    public float getY() {
        // The cast applies to resultado alone, so the multiplication by 100 is done in float.
        return (float) resultado * 100F;
    }

    @Override
    public float getLimitLineValue() {
        return (float) meta * 100F;
    }

    @Override
    public String getTipo() {
        return DISPERSAO_TEMPO_ACUMULADO_MEDIA;
    }
}
