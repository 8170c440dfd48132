/*
 * Stores the group picked in the filter dialog on the shared view model; null clears the
 * selection.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.GroupFilter
import br.com.fenlalin.prolog.frota.inventory.inventorylisting._model.GroupFilterDialog

internal class GroupFilterSelectedHandler(
    private val viewModel: PreventiveWorkOrderBeaconViewModel
) : (GroupFilter?) -> Unit {
    override fun invoke(filter: GroupFilter?) {
        // Non-null filters of another type throw ClassCastException.
        viewModel.selectedGroup = filter as GroupFilterDialog?
    }
}
