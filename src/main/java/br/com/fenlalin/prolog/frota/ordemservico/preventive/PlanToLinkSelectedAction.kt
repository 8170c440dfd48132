/*
 * Handles a pick in the plan-to-link selector by closing the selector and asking the view model to
 * link the chosen plan to the vehicle bound at construction.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.runtime.MutableState

import br.com.fenlalin.prolog.commons.compose.Listable
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.PlanListingDto
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenancePlanListingDto

internal class PlanToLinkSelectedAction(
    private val viewModel: PreventiveWorkOrderBeaconViewModel,
    private val vehicle: VehicleMaintenancePlanListingDto,
    private val planToLinkSelectorVisible: MutableState<Boolean>,
) : (Listable) -> Unit {
    override fun invoke(input: Listable) {
        // The listed item must be a PlanListingDto; any other Listable makes this cast throw
        // ClassCastException before the selector is hidden.
        val plan = input as PlanListingDto
        planToLinkSelectorVisible.value = false
        // linkPlan receives the plan id and this vehicle's vehicleId.
        viewModel.linkPlan(plan.id, vehicle.vehicleId)
    }
}
