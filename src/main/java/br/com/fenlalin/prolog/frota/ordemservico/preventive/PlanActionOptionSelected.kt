/*
 * Records the option a user picks in the plan action dialog, and blocks any choice other than
 * unlinking once the plan already has a work order.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.runtime.MutableState

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.compose.PrologActionSelectorDialog
import br.com.fenlalin.prolog.commons.util.ToastGravity
import br.com.fenlalin.prolog.commons.util.Toasty
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.MaintenancePlanListingDto

class PlanActionOptionSelected(
    private val planSchedule: MaintenancePlanListingDto,
    private val selectedOption: MutableState<PrologActionSelectorDialog.Option?>
) : (PrologActionSelectorDialog.Option?) -> Unit {
    override fun invoke(option: PrologActionSelectorDialog.Option?) {
        // Once a work order exists for the plan, only unlinking is allowed.
        if (planSchedule.workOrderIdentifier != null
            && option != PreventiveWorkOrderBeaconActivity.unlinkPlanOption
        ) {
            // Shows a centred toast naming the existing work order, then returns without storing
            // the option, so the earlier selection is kept.
            Toasty.toast(
                ProLogApplication.getContext()
                    .getString(
                        R.string.text_wo_preventive_beacon_work_order_already_exists_message,
                        planSchedule.workOrderIdentifier
                    ),
                ToastGravity.CENTER
            )
            return
        }

        // Reached when the plan has no work order or when unlink is picked; a null option is
        // stored as is and clears the selection.
        selectedOption.value = option
    }
}
