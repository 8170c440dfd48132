/*
 * Base for items that count ok and nok results. It shows the stored fractional result and goal as
 * percentages, for example 0.9 shown as 90 rounded to two places plus a percent sign.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.item;

import br.com.fenlalin.prolog.commons.util.FormatUtils;

public abstract class IndicadorItemQtd extends IndicadorItem {

    public double resultado;
    public double meta;
    public int ok;
    public int nok;

    @Override
    public String getResultado() {
        return String.format("%s%%", FormatUtils.round(resultado * 100, 2));
    }

    @Override
    public String getMeta() {
        return String.format("%s%%", FormatUtils.round(meta * 100, 2));
    }
}
