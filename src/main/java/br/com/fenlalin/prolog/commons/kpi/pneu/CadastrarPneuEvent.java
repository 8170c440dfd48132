/*
 * Defines the attribute-free KPI event named cadastro_pneu.
 */
package br.com.fenlalin.prolog.commons.kpi.pneu;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class CadastrarPneuEvent extends ProLogKpiEvent {
    public CadastrarPneuEvent() {
        super("cadastro_pneu");
    }
}
