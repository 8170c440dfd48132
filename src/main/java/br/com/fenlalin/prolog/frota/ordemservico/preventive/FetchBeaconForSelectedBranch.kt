/*
 * Closes the filter dialog and then loads the beacon for the chosen branch office;
 * selectedBranchOffice must be non-null or the !! throws.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

class FetchBeaconForSelectedBranch(
    private val viewModel: PreventiveWorkOrderBeaconViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.showFilterDialog = false
        viewModel.fetchPreventiveWorkOrderBeacon(viewModel.selectedBranchOffice!!.id)
    }
}
