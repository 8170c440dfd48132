/*
 * Defines the KPI event named resolver_item_checklist; the event carries no custom attributes.
 */
package br.com.fenlalin.prolog.commons.kpi.checklist;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class ResolverItemChecklistEvent extends ProLogKpiEvent {
    public ResolverItemChecklistEvent() {
        super("resolver_item_checklist");
    }
}
