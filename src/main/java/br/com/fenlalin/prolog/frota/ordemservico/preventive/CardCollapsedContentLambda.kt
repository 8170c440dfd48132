/*
 * Holds the activity, view model, vehicle DTO, search text and optional expand state so the
 * collapsed card body can be passed around as one callable object. When invoked, it forwards these
 * values to the activity's CardCollapsedContent composable.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenancePlanListingDto

internal class CardCollapsedContentLambda(
    private val activity: PreventiveWorkOrderBeaconActivity,
    private val model: PreventiveWorkOrderBeaconViewModel,
    private val dto: VehicleMaintenancePlanListingDto,
    private val searchText: String,
    private val thisVehicleExpandState: MutableState<Boolean>?,
) {

    @Composable
    operator fun invoke() {
        activity.CardCollapsedContent(
            model = model,
            dto = dto,
            searchText = searchText,
            expanded = thisVehicleExpandState?.value ?: false,
        )
    }

}
