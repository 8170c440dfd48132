/*
 * Builds a KPI event named "click_btn_inadimplencia"; it takes no arguments and adds no
 * attributes.
 */
package br.com.fenlalin.prolog.commons.kpi;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public class FinanceTeamWhatsAppEvent extends ProLogKpiEvent {

	public FinanceTeamWhatsAppEvent() {
		super("click_btn_inadimplencia");
	}
}
