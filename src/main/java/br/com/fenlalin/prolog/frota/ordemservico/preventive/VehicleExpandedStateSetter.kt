package br.com.fenlalin.prolog.frota.ordemservico.preventive

import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenancePlanListingDto

/**
 * Modifica o estado da expansão de um item na lista de veículos. Deve ser utilizado somente para o uso em uma lista
 * de veículos.
 */
fun interface VehicleExpandedStateSetter : (Boolean) -> Unit {

    companion object {
        fun withViewModel(
            viewModel: PreventiveWorkOrderBeaconViewModel,
            item: VehicleMaintenancePlanListingDto
        ): VehicleExpandedStateSetter {
            return VehicleExpandedStateSetter {
                // Looks the flag up by vehicleId; a vehicle with no entry in expandedStateByItem
                // is ignored, so no state is created here.
                val currentValue = viewModel.expandedStateByItem[item.vehicleId]
                if (currentValue != null) {
                    currentValue.value = it
                }
            }
        }
    }
}
