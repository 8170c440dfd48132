package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenancePlanListingDto

// This file holds part of the class PreventiveWorkOrderBeaconActivity. This part draws the
// collapsible card content: a row with an expand arrow and a column of vehicle details.
// Members declared in other parts and used here:
//   @Composable private fun PlateOptionsButton(model: PreventiveWorkOrderBeaconViewModel, dto: VehicleMaintenancePlanListingDto)
//   @Composable private fun VehicleComplementInfo(dto: VehicleMaintenancePlanListingDto, searchText: String)
//   @Composable private fun VehicleMainInfo(dto: VehicleMaintenancePlanListingDto, searchText: String)
class PreventiveWorkOrderBeaconActivity : BaseActivity() {

    @Composable
    fun CardCollapsedContent(
        model: PreventiveWorkOrderBeaconViewModel,
        dto: VehicleMaintenancePlanListingDto,
        searchText: String,
        expanded: Boolean,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Saved across recreation so a rebuilt screen starts the arrow at its last angle
            // instead of replaying the turn.
            var currentRotation by rememberSaveable { mutableStateOf(0F) }
            // Seeded once from the saved angle; later changes to currentRotation do not reset it.
            val animatedArrowRotation = remember {
                Animatable(currentRotation)
            }

            // Turn the arrow up when the card opens
            LaunchedEffect(expanded && currentRotation != 180F) {
                // Each effect also launches while its key is false, such as on first composition,
                // so the same test is repeated here to make that launch do nothing.
                if (expanded && currentRotation != 180F) {
                    animatedArrowRotation.animateTo(180F)
                    // Written only after animateTo returns, so a turn cancelled by a key change
                    // leaves the saved angle unchanged.
                    currentRotation = 180F
                }
            }

            // Turn the arrow back down when the card closes
            LaunchedEffect(!expanded && currentRotation != 0F) {
                if (!expanded && currentRotation != 0F) {
                    animatedArrowRotation.animateTo(0F)
                    currentRotation = 0F
                }
            }

            val arrowRes = painterResource(R.drawable.expand_more_arrow_down)
            // The padding comes after size, so it sits inside the 30dp box and narrows the drawn
            // arrow.
            Icon(
                painter = arrowRes,
                contentDescription = "Expandable Arrow",
                modifier = Modifier
                    .rotate(animatedArrowRotation.value)
                    .size(30.dp)
                    .align(Alignment.Top)
                    .padding(end = 5.dp)
            )

            Spacer(modifier = Modifier.width(5.dp))
            // Weight takes the width left over, which keeps the options button at the row's end.
            Column(
                modifier = Modifier.weight(1F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VehicleMainInfo(dto = dto, searchText = searchText,)
                VehicleComplementInfo(dto = dto, searchText = searchText,)
            }

            // Top-aligned like the arrow so both line up with the first line of details.
            Box(
                modifier = Modifier.align(Alignment.Top)
            ) {
                PlateOptionsButton(model = model, dto = dto)
            }
        }
    }
}
