/*
 * Builds a "marcacao_intervalo" KPI event that turns a TipoInicioFim value into start or end text
 * under "tipo_intervalo".
 */
package br.com.fenlalin.prolog.commons.kpi;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;
import br.com.fenlalin.prolog.gente.intervalo.model.TipoInicioFim;

public final class MarcarIntervaloEvent extends ProLogKpiEvent {
    private static final String TIPO_MARCACAO_ATTRIBUTE = "tipo_intervalo";

    public MarcarIntervaloEvent(@NonNull final TipoInicioFim tipoIntervalo) {
        super("marcacao_intervalo");
        // Only MARCACAO_INICIO maps to "Marcação de Início", and any other value becomes "Marcação
        // de Fim"; a null argument throws at equals.
        putCustomAttribute(TIPO_MARCACAO_ATTRIBUTE,
                tipoIntervalo.equals(TipoInicioFim.MARCACAO_INICIO) ? "Marcação de Início" : "Marcação de Fim");
    }
}
