package br.com.fenlalin.prolog.frota.veiculo.workorder

import androidx.compose.runtime.MutableState
import br.com.fenlalin.prolog.commons.compose.Listable
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.GroupDto

/**
 * Handles a pick in the group dropdown, with the shown group removed from the list. Picking the
 * group already selected keeps branch office, vehicle and odometer as they are and only clears the
 * error and closes the dropdown.
 */
class GroupSelectedHandler(
    val viewModel: WorkOrderCreationViewModel,
    val groupDropdownExpanded: MutableState<Boolean>
) : Function1<Listable, Unit> {
    override fun invoke(input: Listable) {
        // Desabilita para não exibir o item na lista
        if (viewModel.selectedGroup != input) {

            // Habilita uma possível filial selecionada anteriormente para podermos exibí-la no dropdown
            viewModel.selectedBranchOffice?.enabled = true
            // Limpa a filial selecionada
            viewModel.selectedBranchOffice = null

            // Limpa o veículo e o odômetro ao trocar de grupo
            viewModel.selectedVehicle = null
            // Vehicle and odometer are cleared because they belong to the group being replaced,
            // and the branch office above was reset for the same reason.
            viewModel.odometerValue = null

            // Habilita o grupo antigo para ser apresentado na lista
            viewModel.selectedGroup?.enabled = true
            // Desabilita o item clicado para não mais ser apresentado na lista
            input.enabled = false

            // Atribuir o grupo selecionado ao ViewModel
            viewModel.selectedGroup = input as GroupDto
        }

        // Define que não há mais erro de validação
        viewModel.selectedGroupErrorEnabled = false

        // Fecha o dropdown de grupo
        groupDropdownExpanded.value = false
    }
}
