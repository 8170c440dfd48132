/*
 * Defines a KPI event named click_on_applied_tire_inspection that carries no other data.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.avulsa

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent

class ClickOnAppliedTireInspection : ProLogKpiEvent(
    "click_on_applied_tire_inspection"
)
