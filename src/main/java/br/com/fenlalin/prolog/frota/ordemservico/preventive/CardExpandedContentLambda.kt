/*
 * Holds the activity, view model, vehicle DTO and search text so the expanded card body can be
 * passed around as one callable object. When invoked, it forwards them to the activity's
 * CardExpandedContent composable.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.runtime.Composable

import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenancePlanListingDto

internal class CardExpandedContentLambda(
    private val activity: PreventiveWorkOrderBeaconActivity,
    private val model: PreventiveWorkOrderBeaconViewModel,
    private val dto: VehicleMaintenancePlanListingDto,
    private val searchText: String,
) {

    @Composable
    operator fun invoke() {
        activity.CardExpandedContent(
            viewModel = model,
            vehicle = dto,
            maintenancePlans = dto.maintenancePlans ?: emptyList(),
            vehicleCurrentOdometerReading = dto.currentOdometerReading,
            searchText = searchText
        )
    }

}
