package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.compose.FilterRadioGroupItem
import br.com.fenlalin.prolog.commons.compose.PrologExpandableItem
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenancePlanListingDto
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenanceStatus

class PreventiveWorkOrderBeaconActivity : BaseActivity() {
    companion object {
        /**
         * Shared filter instances that filterableStatusMatches compares the selected item against.
         */
        private val noPlan = NoPlanFilter()
        private val notPerformed = NotPerformed()
        private val upToDate = UpToDate()
        private val includeAllOption = IncludeAllOptions()
    }

    private fun matchesSearchText(
        searchText: String,
        vehicle: VehicleMaintenancePlanListingDto
    ): Boolean {
        // A blank or whitespace-only search matches every vehicle. Only the blank check uses the
        // trimmed text; the contains calls use the untrimmed text, so a trailing space must also
        // appear in the field. A null fleet id is compared as "-", so searching "-" matches
        // vehicles that have no fleet id.
        return (
                searchText.trim() == ""
                        || vehicle.vehiclePlate.contains(
                    searchText,
                    ignoreCase = true
                ) || (vehicle.vehicleFleetId ?: "-").contains(
                    searchText,
                    ignoreCase = true
                ) || vehicle.vehicleType.contains(
                    searchText,
                    ignoreCase = true
                ) || vehicle.vehicleMake.contains(
                    searchText,
                    ignoreCase = true
                ) || vehicle.vehicleModel.contains(
                    searchText,
                    ignoreCase = true
                )
                )
    }

    private fun filterableStatusMatches(
        item: FilterRadioGroupItem,
        vehicle: VehicleMaintenancePlanListingDto
    ): Boolean {
        // && binds tighter than ||, so each option only matches its own status, while
        // includeAllOption matches any status.
        return (
                item == includeAllOption
                        || item == upToDate
                        && vehicle.status == VehicleMaintenanceStatus.UP_TO_DATE
                        || item == notPerformed
                        && vehicle.status == VehicleMaintenanceStatus.NOT_PERFORMED
                        || item == noPlan
                        && vehicle.status == VehicleMaintenanceStatus.NO_PLAN
                )
    }

    @Composable
    private fun VehicleItem(
        model: PreventiveWorkOrderBeaconViewModel,
        dto: VehicleMaintenancePlanListingDto,
        searchText: String
    ) {
        // Height of the colored side indicator, kept equal to the measured item height
        var coloredIndicator by remember { mutableStateOf(0.dp) }
        val density = LocalDensity.current

        Card(elevation = 4.dp) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                val color = colorResource(
                    id = getVehicleIndicatorSolidColorByStatus(vehicleStatus = dto.status)
                )

                Spacer(
                    modifier = Modifier
                        .height(coloredIndicator)
                        .width(3.dp)
                        .background(color = color)
                )

                // The first state stored for a vehicle id is kept in the view model, so its
                // expanded flag is read from there rather than from this composition's remember.
                model.expandedStateByItem.putIfAbsent(
                    dto.vehicleId,
                    remember(dto.vehicleId.toString()) { mutableStateOf(false) }
                )
                val vehicleExpandedState = model.expandedStateByItem[dto.vehicleId]
                val expanded = vehicleExpandedState?.value ?: false
                // Bottom padding is dropped while expanded.
                PrologExpandableItem(
                    modifier = Modifier
                        .onGloballyPositioned {
                            // Converts the measured pixel height to dp for the side indicator; at
                            // density 2.0, 150 px gives 75.dp. The indicator starts at 0.dp, so it
                            // has no height until the first layout pass.
                            coloredIndicator = with(density) { it.size.height.toDp() }
                        }
                        .padding(
                            start = 0.dp,
                            top = 6.dp,
                            end = 0.dp,
                            bottom = if (expanded) 0.dp else 6.dp
                        ),
                    expanded = expanded,
                    headerContent = {
                        vehicleItemHeader(model, dto, searchText, vehicleExpandedState)
                    },
                    detailsContent = {
                        vehicleItemDetails(model, dto, searchText)
                    },
                    onItemClicked = {
                        model.expandedStateByItem[dto.vehicleId]?.value = it
                    }
                )
            }
        }
    }
}
