package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import androidx.compose.runtime.MutableState

/**
 * Aplica os filtros selecionados.
 */
private class ApplyFilterAction(
    val viewModel: InspectionScheduleViewModel,
    val showFilterDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Fecha a caixa de diálogo.
        showFilterDialog.value = false
        // Forçamos a atualização do cronograma de aferição com os novos filtros.
        viewModel.fetchInspectionSchedule()
    }
}
