/*
 * Defines the attribute-free KPI event named edicao_pneu.
 */
package br.com.fenlalin.prolog.commons.kpi.pneu;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class EditarPneuEvent extends ProLogKpiEvent {
    public EditarPneuEvent() {
        super("edicao_pneu");
    }
}
