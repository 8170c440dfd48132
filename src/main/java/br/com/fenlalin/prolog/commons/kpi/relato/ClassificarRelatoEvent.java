/*
 * Defines the KPI event named classificacao_relato, which carries no custom attributes.
 */
package br.com.fenlalin.prolog.commons.kpi.relato;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class ClassificarRelatoEvent extends ProLogKpiEvent {
    public ClassificarRelatoEvent() {
        super("classificacao_relato");
    }
}
