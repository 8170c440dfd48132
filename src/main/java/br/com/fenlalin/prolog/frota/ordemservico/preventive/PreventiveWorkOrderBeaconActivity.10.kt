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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.extension.getHighlightedString
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenancePlanListingDto

class PreventiveWorkOrderBeaconActivity : BaseActivity() {

    // Shows vehicle type, odometer, make and model in two columns, highlighting the search text.
    @Composable
    private fun VehicleComplementInfo(
        dto: VehicleMaintenancePlanListingDto,
        query: String
    ) {
        // Top alignment keeps both columns starting on the same line when one column's text wraps
        // to more lines than the other's.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Both columns take weight 1f, so each gets half of the row width whatever the text
            // length, and a long make cannot squeeze the type column.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The font dimension is read as Dp and its bare number is reused as sp, so a 12dp
                // resource gives 12sp text that follows the user's font scale.
                Text(
                    text = dto.vehicleType.getHighlightedString(
                        query,
                        stringResource(id = R.string.text_wo_preventive_beacon_vehicle_type),
                    ),
                    color = colorResource(id = R.color.secondary_text),
                    fontSize = dimensionResource(id = R.dimen.font_small).value.sp,
                )
                Spacer(
                    modifier = Modifier.height(
                        dimensionResource(id = R.dimen.spacing_very_tiny),
                    )
                )
                // The odometer reading is turned into a string so it goes through the same
                // highlighting with the query as the text fields.
                Text(
                    text = dto.currentOdometerReading.toString().getHighlightedString(
                        query,
                        stringResource(id = R.string.text_wo_preventive_beacon_current_km),
                    ),
                    color = colorResource(id = R.color.secondary_text),
                    fontSize = dimensionResource(id = R.dimen.font_small).value.sp,
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = dto.vehicleMake.getHighlightedString(
                        query,
                        stringResource(id = R.string.text_wo_preventive_beacon_vehicle_make),
                    ),
                    color = colorResource(id = R.color.secondary_text),
                    fontSize = dimensionResource(id = R.dimen.font_small).value.sp,
                )
                // This gap matches the one in the left column, so the second lines of the two
                // columns stay level.
                Spacer(
                    modifier = Modifier.height(
                        dimensionResource(id = R.dimen.spacing_very_tiny),
                    )
                )
                Text(
                    text = dto.vehicleModel.getHighlightedString(
                        query,
                        stringResource(id = R.string.text_wo_preventive_beacon_vehicle_model),
                    ),
                    color = colorResource(id = R.color.secondary_text),
                    fontSize = dimensionResource(id = R.dimen.font_small).value.sp,
                )
            }
        }
    }

}
