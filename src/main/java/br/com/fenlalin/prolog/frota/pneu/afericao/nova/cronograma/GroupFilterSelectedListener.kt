/*
 * Stores the chosen group on the view model without triggering a fetch.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.GroupFilter
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.GroupFilterDialog

/**
 * Listener de seleção de grupo de filtro.
 */
private class GroupFilterSelectedListener(
    val viewModel: InspectionScheduleViewModel
) : (GroupFilter) -> Unit {
    override fun invoke(filter: GroupFilter) {
        // The cast throws ClassCastException unless the filter passed in is a GroupFilterDialog.
        viewModel.selectedGroup = filter as GroupFilterDialog?
    }
}
