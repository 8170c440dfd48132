package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.extension.fromHex
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.InspectionItem
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.Vehicle

class InspectionScheduleActivity : BaseActivity() {

    companion object {

        fun createIntent(currentActivity: Activity): Intent {
            return Intent(currentActivity, InspectionScheduleActivity::class.java)
        }

        fun createIntent(context: Context): Intent {
            return Intent(context, InspectionScheduleActivity::class.java)
        }
    }

    /**
     * The label is drawn centered on top of the bar because the Box stacks its children.
     */
    @Composable
    private fun UpToDateProgress(progress: Float, label: String) {
        Box(contentAlignment = Alignment.Center) {
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .border(0.dp, Color.Transparent, RoundedCornerShape(5.dp))
                    .clip(shape = RoundedCornerShape(8.dp)),
                color = colorResource(id = R.color.cronograma_progress_geral),
                backgroundColor = Color.fromHex("#bcbcbc")
            )
            Text(
                text = label,
                color = Color.White,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    /**
     * The bar and its label are emitted side by side with no container, so the caller's layout
     * decides where the label goes.
     */
    @Composable
    private fun UpToDateSubProgress(progress: Float, label: String) {
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxWidth()
                .height(17.dp)
                .border(0.dp, Color.Transparent, RoundedCornerShape(5.dp))
                .clip(shape = RoundedCornerShape(8.dp)),
            color = colorResource(id = R.color.cronograma_progress_sulco_pressao),
            backgroundColor = colorResource(R.color.dark_gray)
        )
        Text(
            text = label,
            color = Color.White,
            fontSize = dimensionResource(id = R.dimen.font_small).value.sp,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * Shows the selected group and branch office as one "group/branch" line.
     */
    @Composable
    private fun SelectedFilterIndicator(
        selectedGroupLabel: String,
        selectedBranchOfficeLabel: String
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colorResource(id = R.color.colorPrimary)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "${selectedGroupLabel}/${selectedBranchOfficeLabel}",
                color = Color.White
            )
        }
    }

    /**
     * Returns the concluded/total ratio for the progress bars, with 0 when either count is null or
     * zero. Guarding zero in the denominator keeps the bar off NaN. Example: 3 of 12 gives 0.25.
     */
    private fun calculateProgress(concludedTotal: Int?, totalAvailable: Int?): Float {
        return if (concludedTotal != null && concludedTotal != 0 && totalAvailable != null && totalAvailable != 0) {
            concludedTotal.toFloat() / totalAvailable
        } else {
            0f
        }
    }

    /**
     * A vehicle is shown only if it passes both the OK-vehicle filter and the plate or fleet id
     * search.
     */
    private fun matchesFilters(
        hideOkVehicles: Boolean,
        vehicle: Vehicle,
        searchFilter: String
    ): Boolean {
        return !(hideOkVehicles && vehicle.isVehicleOk) && vehicleMatchesSearchText(
            vehicle,
            searchFilter
        )
    }

    /**
     * A model is dropped whenever OK vehicles are hidden and all its vehicles are on deadline,
     * even if the search text would match. A blank search keeps every remaining model, and an
     * empty vehicle list fails any non-blank search.
     */
    private fun vehicleModelMatchesFilters(
        hideOkVehicles: Boolean,
        inspectionItem: InspectionItem,
        searchFilter: String
    ) = if (hideOkVehicles && inspectionItem.isAllVehiclesOnDeadline) {
        false
    } else {
        searchFilter.isBlank() || inspectionItem.vehicles.any {
            vehicleMatchesSearchText(
                it,
                searchFilter
            )
        }
    }

    /**
     * The search text is trimmed before matching, so surrounding spaces never stop a match. A
     * vehicle with no fleet id can match on its plate only.
     */
    private fun vehicleMatchesSearchText(vehicle: Vehicle, searchFilter: String) =
        searchFilter.trim().let {
            vehicle.plate.contains(it, ignoreCase = true)
                    || vehicle.fleetId?.contains(it, ignoreCase = true) ?: false
        }

    /**
     * Returns how many intervals remain before the pressure goal is exceeded, counting the current
     * one. Example: goal 30, last interval 10 gives 30 - 10 + 1 = 21. An interval of -1 gives 0,
     * and so does one past the goal.
     */
    private fun getPressureProgress(vehicle: Vehicle) =
        if (vehicle.lastPressureInspectionInterval == -1) {
            0
        } else {
            if (vehicle.lastPressureInspectionInterval <= vehicle.goalOfPressureInspection) {
                vehicle.goalOfPressureInspection - vehicle.lastPressureInspectionInterval + 1
            } else {
                0
            }
        }

    /**
     * Same rule as the pressure progress, applied to the thread depth interval and goal. Example:
     * goal 15, last interval 15 gives 1, and 16 gives 0.
     */
    private fun getThreadDepthProgress(vehicle: Vehicle) =
        if (vehicle.lastThreadDepthInspectionInterval == -1) {
            0
        } else {
            if (vehicle.lastThreadDepthInspectionInterval <= vehicle.goalOfThreadDepthInspection) {
                vehicle.goalOfThreadDepthInspection - vehicle.lastThreadDepthInspectionInterval + 1
            } else {
                0
            }
        }
}
