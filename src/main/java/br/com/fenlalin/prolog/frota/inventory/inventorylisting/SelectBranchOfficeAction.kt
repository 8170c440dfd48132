/*
 * Records the branch office picked in the filter dialog as the view model's selected branch
 * office.
 */
package br.com.fenlalin.prolog.frota.inventory.inventorylisting

import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.BranchOfficeFilter
import br.com.fenlalin.prolog.frota.inventory.inventorylisting._model.BranchOfficeFilterDialog

internal class SelectBranchOfficeAction(
    private val viewModel: InventoryListingViewModel,
) : (BranchOfficeFilter) -> Unit {
    override fun invoke(filter: BranchOfficeFilter) {
        // The cast requires a BranchOfficeFilterDialog; any other BranchOfficeFilter throws
        // ClassCastException here.
        viewModel.selectedBranchOffice = filter as BranchOfficeFilterDialog
    }
}
