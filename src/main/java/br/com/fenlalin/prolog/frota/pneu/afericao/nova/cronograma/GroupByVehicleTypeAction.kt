/*
 * Sets the activity's grouping state to VEHICLE_TYPE and then logs a KPI event through KpiUtils,
 * so the state is updated before the event is recorded.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.GroupByOption

private class GroupByVehicleTypeAction(
    val activity: InspectionScheduleActivity
) : () -> Unit {
    override fun invoke() {
        activity.selectedGroupByOption.value = GroupByOption.VEHICLE_TYPE
        KpiUtils.logInspectionScheduleGroupByVehicleType()
    }
}
