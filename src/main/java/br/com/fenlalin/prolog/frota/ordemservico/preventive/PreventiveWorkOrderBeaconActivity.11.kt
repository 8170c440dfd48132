package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.compose.PrologRoundedTag
import br.com.fenlalin.prolog.commons.extension.getHighlightedString
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenancePlanListingDto

class PreventiveWorkOrderBeaconActivity : BaseActivity() {

    // Lays out the vehicle's plate and fleet id next to its maintenance status tag.
    @Composable
    private fun VehicleMainInfo(
        dto: VehicleMaintenancePlanListingDto,
        searchText: String
    ) {

        Row(
            Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // Both columns have weight 1F, so the row's width is split evenly. The plate and fleet
            // id get half the row, however wide the tag is.
            Column(
                modifier = Modifier.weight(1F),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                // The plate is limited to one line with an ellipsis. A long plate is cut off
                // rather than wrapping.
                Text(
                    text = dto.vehiclePlate.getHighlightedString(
                        highlighted = searchText
                    ),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier,
                )

                Spacer(Modifier.height(dimensionResource(id = R.dimen.spacing_very_tiny)))
                // A missing fleet id is shown as "-" so the label still appears. The search text
                // is highlighted inside the value, after the bold label.
                Text(
                    text = (dto.vehicleFleetId ?: "-").getHighlightedString(
                        highlighted = searchText,
                        boldPrefix = stringResource(id = R.string.text_wo_preventive_beacon_fleet_id_label),
                    ),
                    modifier = Modifier,
                    color = colorResource(id = R.color.secondary_text),
                    fontSize = dimensionResource(id = R.dimen.font_small).value.sp,
                )
            }

            // The row aligns to the top, so this padding moves the tag 4dp below the plate's top.
            Column(
                modifier = Modifier
                    .weight(1F)
                    .padding(top = 4.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                // Text and border share the status's solid color, while the fill uses its
                // transparent color. A 100.dp radius rounds the tag's ends fully.
                PrologRoundedTag(
                    modifier = Modifier
                        .padding(end = dimensionResource(id = R.dimen.spacing_small)),
                    text = stringResource(dto.status.legibleStringResource),
                    fontSize = dimensionResource(id = R.dimen.font_small).value.sp,
                    textColor = colorResource(id = getVehicleIndicatorSolidColorByStatus(dto.status)),
                    fontWeight = FontWeight.Medium,
                    borderColor = colorResource(id = getVehicleIndicatorSolidColorByStatus(dto.status)),
                    backgroundColor = colorResource(
                        id = getVehicleIndicatorTransparentColorByStatus(
                            vehicleStatus = dto.status
                        )
                    ),
                    borderRadius = 100.dp
                )
            }
        }
    }
}
