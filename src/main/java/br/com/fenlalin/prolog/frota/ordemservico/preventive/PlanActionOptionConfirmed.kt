/*
 * Handles confirmation in the plan action dialog: for the unlink option it asks the view model to
 * unlink the plan from the vehicle, for the anticipate option it pre-triggers the plan's
 * execution, and in every case it then clears the selection and hides the dialog.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.runtime.MutableState

import br.com.fenlalin.prolog.commons.compose.PrologActionSelectorDialog
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenancePlanListingDto

class PlanActionOptionConfirmed(
    private val viewModel: PreventiveWorkOrderBeaconViewModel,
    private val planSelected: Long,
    private val vehicle: VehicleMaintenancePlanListingDto,
    private val selectedOption: MutableState<PrologActionSelectorDialog.Option?>,
    private val planActionOptionDialogVisible: MutableState<Boolean>
) : (PrologActionSelectorDialog.Option?) -> Unit {
    override fun invoke(option: PrologActionSelectorDialog.Option?) {
        if (option == PreventiveWorkOrderBeaconActivity.unlinkPlanOption) {
            viewModel.unlinkPlan(
                planSelected,
                vehicle.vehicleId
            )
        }
        if (option == PreventiveWorkOrderBeaconActivity.toAnticipatePlanExecutionOption) {
            viewModel.preTrigger(
                planSelected, vehicle.vehicleId
            )
        }
        // Reached even for null or unrecognised options, so the dialog always resets.
        selectedOption.value = null
        planActionOptionDialogVisible.value = false
    }
}
