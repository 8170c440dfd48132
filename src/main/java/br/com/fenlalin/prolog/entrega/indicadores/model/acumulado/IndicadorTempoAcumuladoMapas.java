/*
 * Base for accumulated indicators measured over maps, with resultado and meta as fractions and
 * counts of OK and NOK maps. Labels and values are parallel arrays in the same order: total, OK,
 * NOK. The total is not stored but derived from the two counts. Fractions become percentages for
 * text and are multiplied by 100 for the chart.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.content.Context;
import android.text.Spanned;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;

import java.util.Locale;

public abstract class IndicadorTempoAcumuladoMapas extends IndicadorAcumulado {
    public double resultado;
    public double meta;
    public int mapasOk;
    public int mapasNok;

    @Override
    public Spanned getMeta(Context context) {
        return HtmlUtils.fromHtml(context.getString(R.string.text_indicador_meta_porcentagem, meta * 100D));
    }

    @Override
    public String[] getNomesPropriedades(Context context) {
        return new String[]{
                context.getString(R.string.text_indicador_total_mapas),
                context.getString(R.string.text_indicador_mapas_ok),
                context.getString(R.string.text_indicador_mapas_nok)
        };
    }

    @Override
    public String[] getValoresProprieades() {
        return new String[]{
                String.valueOf(mapasOk + mapasNok),
                String.valueOf(mapasOk),
                String.valueOf(mapasNok)};
    }

    @Override
    public String getResultado() {
        // resultado 0.9 becomes 90.0 before rounding, then a percent sign is appended.
        return String.format(Locale.getDefault(), "%s%%", FormatUtils.round(resultado * 100D, 2));
    }

    @Override
    public float getY() {
        // Uses the same ×100 scale as getLimitLineValue, so the point and the limit line can be
        // compared.
        return (float) resultado * 100F;
    }

    @Override
    public float getLimitLineValue() {
        return (float) meta * 100F;
    }
}
