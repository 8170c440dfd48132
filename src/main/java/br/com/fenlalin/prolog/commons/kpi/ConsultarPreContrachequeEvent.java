/*
 * Builds a parameterless KPI event named "consulta_pre_contracheque", adding no custom attributes
 * to the base event.
 */
package br.com.fenlalin.prolog.commons.kpi;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class ConsultarPreContrachequeEvent extends ProLogKpiEvent {
    public ConsultarPreContrachequeEvent() {
        super("consulta_pre_contracheque");
    }
}
