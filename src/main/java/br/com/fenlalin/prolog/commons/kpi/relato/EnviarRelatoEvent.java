/*
 * Defines the attribute-free KPI event named envio_relato.
 */
package br.com.fenlalin.prolog.commons.kpi.relato;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class EnviarRelatoEvent extends ProLogKpiEvent {
    public EnviarRelatoEvent() {
        super("envio_relato");
    }
}
