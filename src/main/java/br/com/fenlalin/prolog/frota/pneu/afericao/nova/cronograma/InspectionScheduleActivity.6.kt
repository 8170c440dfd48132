package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.util.Separators
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.Vehicle

class InspectionScheduleActivity : BaseActivity() {

    companion object {

        /**
         * Builds an explicit intent; nothing is put into the extras.
         */
        fun createIntent(currentActivity: Activity): Intent {
            val intent = Intent(currentActivity, InspectionScheduleActivity::class.java)
            return intent
        }

        fun createIntent(context: Context): Intent {
            return Intent(context, InspectionScheduleActivity::class.java)
        }
    }

    // Header of a schedule item with the vehicle's plate, fleet id and tire situation.
    @Composable
    private fun ScheduleItemVehicleHeader(
        vehicle: Vehicle
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            val density = LocalDensity.current
            // Held in state so that writing the measured height from the layout callback
            // recomposes the Spacer with the new size.
            val height = remember {
                mutableStateOf(0.dp)
            }

            // Green when the vehicle is OK, red otherwise; the bar is a fixed 3.dp wide.
            Spacer(
                modifier = Modifier
                    .background(
                        color = if (vehicle.isVehicleOk)
                            colorResource(R.color.success_green)
                        else
                            colorResource(R.color.danger_red)
                    )
                    .width(3.dp)
                    .height(height.value)
            )

            // The bar's height comes from this column's measured pixel height converted to dp, so
            // the bar is drawn 0.dp tall on the first frame and catches up one recomposition after
            // layout; 48px at density 2.0 becomes 24.dp.
            Column(
                modifier = Modifier
                    // Keeps the side bar as tall as this column.
                    .onGloballyPositioned(
                        remember(density) {
                            { coordinates ->
                                height.value = with(density) { coordinates.size.height.toDp() }
                            }
                        }
                    )
                    .padding(start = dimensionResource(id = R.dimen.spacing_tiny)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The dimension's dp value is reused as sp, so the title size follows the user's
                // font scale.
                val titleFontSize = dimensionResource(id = R.dimen.font_large).value.sp

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = vehicle.plate,
                        fontSize = titleFontSize
                    )

                    // The fleet id is optional; when it is null, the bullet separator is dropped
                    // along with it.
                    vehicle.fleetId?.let {
                        Text(
                            text = Separators.BULLET.stringRepresentation + " " + it,
                            color = colorResource(R.color.secondary_text),
                            fontSize = titleFontSize
                        )
                    }
                }

                // A vehicle with no tires applied shows only the bold red warning, never the tire
                // count or the missing-tire text.
                if (!vehicle.isNoTireApplied) {
                    Text(
                        text = "${pluralStringResource(
                            id = R.plurals.plurals_pneu_afericao_cronograma_qtd_pneus,
                            vehicle.qtyTiresApplied, 
                            vehicle.qtyTiresApplied
                        )} ${if (vehicle.qtyMissingTires > 0)
                            stringResource(id = R.string.text_pneu_afericao_cronograma_pneus_faltando, vehicle.qtyMissingTires)
                        else ""
                        }",
                        color = colorResource(id = R.color.tertiary_text),
                        fontSize = dimensionResource(id = R.dimen.font_small).value.sp
                    )
                } else {
                    Text(
                        text = stringResource(R.string.text_pneu_afericao_cronograma_aviso_sem_pneus),
                        color = colorResource(R.color.danger_red),
                        fontSize = dimensionResource(id = R.dimen.font_small).value.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
