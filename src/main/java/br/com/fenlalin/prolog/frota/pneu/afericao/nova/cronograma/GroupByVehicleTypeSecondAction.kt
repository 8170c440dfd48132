/*
 * Mirrors GroupByVehicleTypeAction step for step: it writes VEHICLE_TYPE into the activity's
 * selectedGroupByOption and then records the same KPI event through KpiUtils.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.GroupByOption

private class GroupByVehicleTypeSecondAction(
    val activity: InspectionScheduleActivity
) : () -> Unit {
    override fun invoke() {
        activity.selectedGroupByOption.value = GroupByOption.VEHICLE_TYPE
        KpiUtils.logInspectionScheduleGroupByVehicleType()
    }
}
