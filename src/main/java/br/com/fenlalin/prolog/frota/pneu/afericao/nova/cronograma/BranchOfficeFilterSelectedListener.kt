/*
 * Stores the branch office picked in the filter dialog on the view model. Nothing is fetched here;
 * the schedule reloads only when fetchInspectionSchedule runs later.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.BranchOfficeFilter
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.BranchOfficeFilterDialog

/**
 * Listener de seleção de filial para filtragem.
 */
private class BranchOfficeFilterSelectedListener(
    val viewModel: InspectionScheduleViewModel
) : (BranchOfficeFilter) -> Unit {
    override fun invoke(filter: BranchOfficeFilter) {
        // The cast throws ClassCastException unless the filter is a BranchOfficeFilterDialog.
        viewModel.selectedBranchOffice = filter as BranchOfficeFilterDialog?
    }
}
