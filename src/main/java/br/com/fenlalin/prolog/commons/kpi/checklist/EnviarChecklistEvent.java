/*
 * Defines the KPI event named envio_checklist, which carries no custom attributes.
 */
package br.com.fenlalin.prolog.commons.kpi.checklist;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class EnviarChecklistEvent extends ProLogKpiEvent {
    public EnviarChecklistEvent() {
        super("envio_checklist");
    }
}
