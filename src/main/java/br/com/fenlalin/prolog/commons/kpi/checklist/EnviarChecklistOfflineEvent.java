/*
 * Defines the attribute-free KPI event envio_checklist_offline, a name distinct from the
 * envio_checklist event.
 */
package br.com.fenlalin.prolog.commons.kpi.checklist;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class EnviarChecklistOfflineEvent extends ProLogKpiEvent {
    public EnviarChecklistOfflineEvent() {
        super("envio_checklist_offline");
    }
}
