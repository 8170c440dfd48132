package br.com.fenlalin.prolog.frota.ordemservico.preventive

/**
 * Ação para para mostrar dialog de filtros.
 */
internal class ShowFilterDialogAction(private val viewModel: PreventiveWorkOrderBeaconViewModel) : () -> Unit {
    override fun invoke() {
        // Only raises the flag; the dialog is expected to read showFilterDialog to appear.
        viewModel.showFilterDialog = true
    }

}
