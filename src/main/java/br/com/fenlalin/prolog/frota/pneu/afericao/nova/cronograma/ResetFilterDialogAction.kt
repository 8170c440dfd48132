package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import androidx.compose.runtime.MutableState

/**
 * Fecha o dialog de filtro de veículos caso uma filial esteja selecionada.
 */
private class ResetFilterDialogAction(
    val viewModel: InspectionScheduleViewModel,
    val showFilterDialog: MutableState<Boolean>
) : () -> Unit {
    /**
     * The dialog cannot be dismissed while no branch office is selected, since the schedule needs
     * one to load.
     */
    override fun invoke() {
        if (viewModel.selectedBranchOffice != null) {
            showFilterDialog.value = false
        }
    }
}
