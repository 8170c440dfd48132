/*
 * Switches the activity's grouping to vehicle model by writing its selectedGroupByOption state;
 * unlike the vehicle-type actions, it logs no KPI event.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.GroupByOption

/**
 * Agrupa os itens por modelo de veículo.
 */
private class GroupByVehicleModelAction(
    val activity: InspectionScheduleActivity
) : () -> Unit {
    override fun invoke() {
        activity.selectedGroupByOption.value = GroupByOption.VEHICLE_MODEL
    }
}
