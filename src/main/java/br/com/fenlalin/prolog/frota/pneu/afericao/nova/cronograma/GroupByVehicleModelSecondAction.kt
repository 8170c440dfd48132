/*
 * Behaves exactly like GroupByVehicleModelAction: it writes VEHICLE_MODEL into the activity's
 * selectedGroupByOption state and logs nothing.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.GroupByOption

/**
 * Agrupa os itens por modelo de veículo.
 */
private class GroupByVehicleModelSecondAction(
    val activity: InspectionScheduleActivity
) : () -> Unit {
    override fun invoke() {
        activity.selectedGroupByOption.value = GroupByOption.VEHICLE_MODEL
    }
}
