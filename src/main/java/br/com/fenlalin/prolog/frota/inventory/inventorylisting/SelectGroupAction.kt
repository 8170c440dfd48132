/*
 * Records the group picked in the filter dialog as the view model's selected group.
 */
package br.com.fenlalin.prolog.frota.inventory.inventorylisting

import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.GroupFilter
import br.com.fenlalin.prolog.frota.inventory.inventorylisting._model.GroupFilterDialog

internal class SelectGroupAction(
    private val viewModel: InventoryListingViewModel,
) : (GroupFilter) -> Unit {
    override fun invoke(filter: GroupFilter) {
        // The cast requires a GroupFilterDialog; any other GroupFilter throws ClassCastException
        // here.
        viewModel.selectedGroup = filter as GroupFilterDialog
    }
}
