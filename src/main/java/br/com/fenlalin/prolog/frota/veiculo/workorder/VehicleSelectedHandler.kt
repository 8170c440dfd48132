package br.com.fenlalin.prolog.frota.veiculo.workorder

import androidx.compose.runtime.MutableState
import br.com.fenlalin.prolog.commons.compose.Listable
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.VehicleDto

class VehicleSelectedHandler(
    val viewModel: WorkOrderCreationViewModel,
    val plateExpanded: MutableState<Boolean>
) : Function1<Listable, Unit> {
    /**
     * Swaps the shown vehicle: the old one returns to the list and the clicked one is hidden.
     * Reselecting the same vehicle keeps the odometer value.
     */
    override fun invoke(input: Listable) {
        // Desabilita para não exibir o item na lista
        if (viewModel.selectedVehicle != input) {
            // Habilita o veículo antigo para ser apresentado na lista
            viewModel.selectedVehicle?.enabled = true
            // Desabilita o item clicado para não mais ser apresentado na lista
            input.enabled = false

            // Casts to VehicleDto, so any other Listable passed here throws ClassCastException.
            viewModel.selectedVehicle = input as VehicleDto
            // Limpa o campo de odômetro ao trocar de veículo
            viewModel.odometerValue = null
        }

        // Define que não há mais erro de validação
        viewModel.selectedVehicleErrorEnabled = false

        // Fecha o dropdown
        plateExpanded.value = false

        // Obtém os serviços pendentes para este veículo
        viewModel.getOpenIssuesForVehicle(viewModel.selectedBranchOffice!!.id, viewModel.selectedVehicle!!.id)
    }
}
