/*
 * Base for count-based accumulated indicators that store OK and NOK totals with resultado and meta
 * as fractions. Meta and result text show the fractions as percentages. getY and getLimitLineValue
 * scale both by 100, so the chart point and its limit line share a scale. Subclasses supply the
 * name, type key and property lists.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import android.content.Context;
import android.text.Spanned;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;

import java.util.Locale;

public abstract class IndicadorQtdAcumulado extends IndicadorAcumulado {

    /**
     * totalOk and totalNok are not read by any method here.
     */
    public int totalOk;
    public int totalNok;
    public double resultado;
    public double meta;

    @Override
    public Spanned getMeta(Context context) {
        return HtmlUtils.fromHtml(context.getString(R.string.text_indicador_meta_porcentagem, meta * 100D));
    }

    @Override
    public String getResultado() {
        // For example, resultado 0.875 becomes 87.5 before rounding and is shown with a trailing
        // percent sign.
        return String.format(Locale.getDefault(), "%s%%", FormatUtils.round(resultado * 100D, 2));
    }

    @Override
    public float getY() {
        return (float) resultado * 100F;
    }

    @Override
    public float getLimitLineValue() {
        return (float) meta * 100F;
    }


}
