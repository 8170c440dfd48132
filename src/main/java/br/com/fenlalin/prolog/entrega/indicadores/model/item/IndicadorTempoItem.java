/*
 * Base for items whose result and goal are Durations, shown in hour-minute form; both must be
 * non-null when their getters run.
 */
package br.com.fenlalin.prolog.entrega.indicadores.model.item;

import br.com.fenlalin.prolog.commons.Duration;

public abstract class IndicadorTempoItem extends IndicadorItem {

    public Duration resultado;
    public Duration meta;

    @Override
    public String getResultado() {
        return resultado.toHourMinuteFormat();
    }

    @Override
    public String getMeta() {
        return meta.toHourMinuteFormat();
    }
}
