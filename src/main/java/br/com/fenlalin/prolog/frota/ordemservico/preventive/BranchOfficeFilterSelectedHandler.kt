/*
 * Stores the branch office picked in the filter dialog on the shared view model; null clears the
 * selection.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.BranchOfficeFilter
import br.com.fenlalin.prolog.frota.inventory.inventorylisting._model.BranchOfficeFilterDialog

internal class BranchOfficeFilterSelectedHandler(
    private val viewModel: PreventiveWorkOrderBeaconViewModel
) : (BranchOfficeFilter?) -> Unit {
    override fun invoke(filter: BranchOfficeFilter?) {
        // Any non-null filter of another type throws ClassCastException.
        viewModel.selectedBranchOffice = filter as BranchOfficeFilterDialog?
    }
}
