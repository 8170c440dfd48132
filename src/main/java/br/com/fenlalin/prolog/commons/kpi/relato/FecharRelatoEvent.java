/*
 * Defines the KPI event named fechamento_relato, which carries no custom attributes.
 */
package br.com.fenlalin.prolog.commons.kpi.relato;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class FecharRelatoEvent extends ProLogKpiEvent {
    public FecharRelatoEvent() {
        super("fechamento_relato");
    }
}
