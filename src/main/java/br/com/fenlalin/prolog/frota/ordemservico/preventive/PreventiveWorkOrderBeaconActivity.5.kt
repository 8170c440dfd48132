package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.compose.PrologActionSelectorDialog
import br.com.fenlalin.prolog.commons.extension.getHighlightedString
import br.com.fenlalin.prolog.commons.extension.toUserFriendlyShortFormat
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.MaintenancePlanListingDto
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenancePlanListingDto

class PreventiveWorkOrderBeaconActivity : BaseActivity() {

    /**
     * Renders a label, then odometer and date rows, each highlighted against searchText.
     */
    @Composable
    private fun PlanLastExecutionBody(
        modifier: Modifier,
        planSchedule: MaintenancePlanListingDto,
        searchText: String,
        vehicle: VehicleMaintenancePlanListingDto
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.text_wo_preventive_beacon_last_execution_label),
                fontSize = 15.sp,
                fontWeight = FontWeight.W500
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The odometer is shown in its plain toString() form, so search text matches the raw
            // digits, e.g. "12345" rather than a grouped "12,345".
            Text(
                text = getHighlightedString(
                    planSchedule.lastExecutionOdometer.toString(),
                    searchText,
                    stringResource(
                        id = R.string.text_wo_preventive_beacon_km_last_performing_label
                    ),
                    FontWeight.W500
                )
            )
            Spacer(modifier = Modifier.height(4.dp))
            // A plan with no recorded execution has no date, so "-" is shown instead, and the
            // search highlighting is applied to that placeholder.
            val formattedDate = planSchedule.lastExecutionDate?.toUserFriendlyShortFormat() ?: "-"
            Text(
                text = getHighlightedString(
                    formattedDate,
                    searchText,
                    stringResource(
                        id = R.string.text_wo_preventive_beacon_date_last_performing_label
                    ),
                    FontWeight.W500
                )
            )
        }
    }
}

// State accessors used by the expanded card content.
private fun selectedOptionOf(state: MutableState<PrologActionSelectorDialog.Option>): PrologActionSelectorDialog.Option {
    return state.value
}

private fun flagOf(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    // Writing the state value makes composables that read it recompose.
    state.value = value
}

/**
 * Returns the bare dp amount without its unit. setDp adds the unit back, so storing 16f and
 * reading it returns 16f.
 */
private fun dpOf(state: MutableState<Dp>): Float {
    return state.value.value
}

private fun setDp(state: MutableState<Dp>, value: Float) {
    state.value = value.dp
}
