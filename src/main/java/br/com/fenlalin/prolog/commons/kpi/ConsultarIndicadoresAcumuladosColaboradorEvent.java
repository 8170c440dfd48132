/*
 * Builds a parameterless KPI event named "indicadores_acumulados_colaborador", adding no custom
 * attributes on top of the name.
 */
package br.com.fenlalin.prolog.commons.kpi;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class ConsultarIndicadoresAcumuladosColaboradorEvent extends ProLogKpiEvent {
    public ConsultarIndicadoresAcumuladosColaboradorEvent() {
        super("indicadores_acumulados_colaborador");
    }
}
