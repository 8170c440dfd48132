/*
 * Stores the clicked item as the view model's selected supplier, then closes the supplier
 * dropdown.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

import androidx.compose.runtime.MutableState
import br.com.fenlalin.prolog.commons.compose.Listable
import br.com.fenlalin.prolog.frota.veiculo.workorder.supplier.model.SupplierDto

class SupplierSelectedHandler(val viewModel: WorkOrderCreationViewModel, val isDropdownExpanded: MutableState<Boolean>) : Function1<Listable, Unit> {

    override fun invoke(item: Listable) {
        // The cast assumes a SupplierDto; any other Listable throws ClassCastException and leaves
        // the dropdown open.
        viewModel.selectedSupplier = item as SupplierDto

        // Close dropdown
        isDropdownExpanded.value = false
    }
}
