/*
 * Builds a parameterless KPI event carrying only the name "consulta_calendario" and no attributes.
 */
package br.com.fenlalin.prolog.commons.kpi;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class ConsultarCalendarioEvent extends ProLogKpiEvent {
    public ConsultarCalendarioEvent() {
        super("consulta_calendario");
    }
}
