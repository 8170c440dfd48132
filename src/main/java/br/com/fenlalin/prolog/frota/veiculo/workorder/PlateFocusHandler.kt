package br.com.fenlalin.prolog.frota.veiculo.workorder

import androidx.compose.ui.focus.FocusState
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.util.ToastGravity
import br.com.fenlalin.prolog.commons.util.Toasty
import br.com.fenlalin.prolog.frota.veiculo.KmVeiculoWrapper
import br.com.fenlalin.prolog.frota.veiculo.model.InputKmCallerProcess

class PlateFocusHandler(
    val viewModel: WorkOrderCreationViewModel,
    val activity: WorkOrderCreationActivity
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Only gaining focus does anything; losing focus is ignored.
        if (focusState.isFocused) {
            // Exibe uma mensagem indicando que nenhuma placa foi selecionada
            if (viewModel.selectedVehicle == null) {
                // Only warns here; with no vehicle the odometer checks below fail, so the input
                // dialog does not open.
                Toasty.toast(
                    activity.getString(R.string.text_work_order_creation_pending_issues_no_plate_selected),
                    ToastGravity.CENTER
                )
            }

            // Obtém o odômetro atual do veículo para podermos definir o campo do dialog com este valor
            if (viewModel.selectedVehicle?.currentOdometer != null) {
                // Se o veículo estiver nulo não podemos exibir o campo
                if (viewModel.selectedVehicle?.id != null) {
                    // Opens the odometer input only when the vehicle has both a current odometer
                    // and an id, so the 0L fallbacks are not reached in this branch.
                    KmVeiculoWrapper.show(
                        activity.supportFragmentManager,
                        viewModel.selectedVehicle?.currentOdometer ?: 0L,
                        viewModel.selectedVehicle?.id ?: 0L,
                        InputKmCallerProcess.WORK_ORDER_CREATION
                    )
                    // garante que não possa exibir mensagem de erro ao abrir a tela de input de KM
                    viewModel.workOrderOdometerErrorEnabled = false
                }
            }
        }
    }
}
