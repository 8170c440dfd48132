package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import androidx.compose.runtime.MutableState

/**
 * Abre o dialog de filtro de veículos.
 */
private class OpenFilterDialogAction(
    val showFilterDialog: MutableState<Boolean>
) : () -> Unit {
    /**
     * Only opens the dialog; closing it is left to the apply and reset actions.
     */
    override fun invoke() {
        showFilterDialog.value = true
    }
}
