/*
 * Handles a pick from the work-order type dropdown. It stores the type in the view model, clears
 * the type error flag and collapses the dropdown.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

import androidx.compose.runtime.MutableState
import br.com.fenlalin.prolog.commons.compose.Listable
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderType

private class TypeSelectedAction(
        private val viewModel: WorkOrderCreationViewModel,
        private val isDropdownExpanded: MutableState<Boolean>
): (Listable) -> Unit {
    override fun invoke(input: Listable) {
        // The cast throws ClassCastException unless the picked Listable is a WorkOrderType.
        viewModel.selectedType = input as WorkOrderType
        viewModel.selectedTypeOsErrorEnabled = false
        isDropdownExpanded.value = false
        viewModel.selectedTypeOsErrorEnabled = false
    }
}
