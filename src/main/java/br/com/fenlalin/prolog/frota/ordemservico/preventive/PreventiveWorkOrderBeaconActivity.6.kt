package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.extension.toUserFriendlyShortFormat
import br.com.fenlalin.prolog.commons.extension.getHighlightedString
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.MaintenancePlanListingDto
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenancePlanStatusEnum
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class PreventiveWorkOrderBeaconActivity : BaseActivity() {

    // Draws the "next execution" block of a maintenance plan: the kilometre and date lines
    // and their warning icons.
    @Composable
    private fun PlanNextExecutionBody(
        modifier: Modifier,
        dto: MaintenancePlanListingDto,
        searchText: String,
        vehicleCurrentOdometerReading: Long
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.text_wo_preventive_beacon_next_execution_label),
                fontSize = 15.sp,
                fontWeight = FontWeight.W500
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A plan without a km target still gets the labelled row with "-", so both rows
                // always render and the search highlight applies to the label alike.
                dto.nextPerformingKm?.let { kmNextExecution ->
                    Text(
                        text = getHighlightedString(
                            text = kmNextExecution.toString(),
                            searchText = searchText,
                            label = stringResource(id = R.string.text_wo_preventive_beacon_km_next_performing_label),
                            weight = FontWeight.W500
                        ),
                    )
                    // The km warning is hidden only for NO_SCHEDULED, while the date warning below
                    // shows only for NOT_PERFORMED, so the two icons can appear independently for
                    // the same plan.
                    if (dto.status != VehicleMaintenancePlanStatusEnum.NO_SCHEDULED) {
                        // kmLeft goes negative once the odometer passes the due reading, and any
                        // negative value is still under 2000, so overdue plans keep the icon. For
                        // example, 50000 due with 48500 read gives 1500 left and shows the icon.
                        val kmLeft = kmNextExecution - vehicleCurrentOdometerReading
                        val lessThan2ThousandKmLeft = kmLeft < 2000
                        if (lessThan2ThousandKmLeft) {
                            KmWarningIcon(kmLeft)
                        }
                    }
                } ?: run {
                    Text(
                        text = getHighlightedString(
                            text = "-",
                            searchText = searchText,
                            label = stringResource(id = R.string.text_wo_preventive_beacon_km_next_performing_label),
                            weight = FontWeight.W500
                        ),
                    )
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                dto.nextPerformingDate?.let { dateNextExecution ->
                    Text(
                        text = getHighlightedString(
                            text = dateNextExecution.toUserFriendlyShortFormat(),
                            searchText = searchText,
                            label = stringResource(id = R.string.text_wo_preventive_beacon_date_next_performing_label),
                            weight = FontWeight.W500
                        ),
                    )
                    // Only NOT_PERFORMED plans get the date warning.
                    if (dto.status == VehicleMaintenancePlanStatusEnum.NOT_PERFORMED) {
                        val currentDate = LocalDate.now()
                        // Counts whole days from today in the device's default time zone, and is
                        // negative once the date has passed, so overdue dates always fall under 15
                        // and keep the icon.
                        val daysUntilNextDate = ChronoUnit.DAYS.between(currentDate, dateNextExecution)

                        if (daysUntilNextDate < 15) {
                            DateWarningIcon(daysUntilNextDate)
                        }
                    }
                } ?: run {
                    Text(
                        text = getHighlightedString(
                            text = "-",
                            searchText = searchText,
                            label = stringResource(id = R.string.text_wo_preventive_beacon_date_next_performing_label),
                            weight = FontWeight.W500
                        ),
                    )
                }

            }
        }
    }

}
