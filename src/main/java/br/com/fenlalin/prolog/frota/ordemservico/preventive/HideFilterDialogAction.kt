package br.com.fenlalin.prolog.frota.ordemservico.preventive

/**
 * Ação para para ocultar o dialog de filtros.
 */
internal class HideFilterDialogAction(private val viewModel: PreventiveWorkOrderBeaconViewModel) : () -> Unit {
    override fun invoke() {
        // Clears the flag that ShowFilterDialogAction sets, closing the dialog.
        viewModel.showFilterDialog = false
    }
}
