package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.PrologExpandableArrow
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.compose.PrologExpandableItem

class InspectionScheduleActivity : BaseActivity() {

    /**
     * Expandable counter: the header shows the overall up-to-date progress, the
     * expanded content shows the pressure and tread depth progress separately.
     */
    @Composable
    private fun UpToDateCounter(
        totalVehicles: Int,
        totalVehiclesTreadDepthAndPressureOk: Int,
        totalCanInspectTreadCount: Int,
        totalVehiclesTreadDepthOk: Int,
        totalCanInspectPressureCount: Int,
        totalVehiclesPressureOk: Int
    ) {

        // Collapsed by default; remember keeps the expanded state across recompositions, but it
        // resets when the composable leaves the composition.
        var isUpToDateCounterExpanded by remember {
            mutableStateOf(false)
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            PrologExpandableItem(
                isExpanded = isUpToDateCounterExpanded,
                header = {
                    Row(
                        modifier = Modifier
                            .padding(end = dimensionResource(id = R.dimen.spacing_small)),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The arrow's visibility follows the expanded state, so the header shows
                        // the state without a separate flag.
                        PrologExpandableArrow(
                            isVisible = isUpToDateCounterExpanded,
                            size = 40.dp
                        )
                        // The header counts only vehicles with both tread depth and pressure up to
                        // date, out of all vehicles, so it can be lower than either sub-counter
                        // below.
                        UpToDateProgress(
                            progress = calculateProgress(
                                totalVehiclesTreadDepthAndPressureOk,
                                totalVehicles
                            ),
                            progressCounter = "$totalVehiclesTreadDepthAndPressureOk / $totalVehicles"
                        )
                    }
                },
                content = {
                    Column(
                        modifier = Modifier.padding(
                            start = 40.dp,
                            end = dimensionResource(id = R.dimen.spacing_small)
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The 0.19 and 0.81 weights add up to 1, so the label and bar share
                            // the row width; the tread row below uses the same weights so both
                            // labels end at the same point.
                            Text(
                                text = stringResource(R.string.text_pneu_afericao_pressao),
                                modifier = Modifier
                                    .weight(.19f)
                                    .padding(end = 10.dp),
                                textAlign = TextAlign.End,
                            )
                            Box(
                                modifier = Modifier.weight(.81f),
                                contentAlignment = Alignment.Center
                            ) {
                                // Pressure progress uses the count of vehicles that can have
                                // pressure inspected as its total, not totalVehicles, so vehicles
                                // that cannot be inspected do not lower the ratio.
                                UpToDateSubProgress(
                                    calculateProgress(
                                        totalVehiclesPressureOk,
                                        totalCanInspectPressureCount
                                    ),
                                    progressCounter = "$totalVehiclesPressureOk / $totalCanInspectPressureCount"
                                )
                            }
                        }
                        Row(
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = stringResource(id = R.string.text_pneu_afericao_sulco),
                                modifier = Modifier
                                    .weight(.19f)
                                    .padding(end = 10.dp),
                                textAlign = TextAlign.End,
                            )
                            Box(
                                modifier = Modifier.weight(.81f),
                                contentAlignment = Alignment.Center
                            ) {
                                // Tread depth uses its own inspectable total for the same reason,
                                // so the two sub-counters can have different denominators.
                                UpToDateSubProgress(
                                    progress = calculateProgress(
                                        totalVehiclesTreadDepthOk,
                                        totalCanInspectTreadCount
                                    ),
                                    progressCounter = "$totalVehiclesTreadDepthOk / $totalCanInspectTreadCount"
                                )
                            }
                        }
                    }
                },
                onExpandedChange = remember { { isUpToDateCounterExpanded = it } }
            )
        }
    }

    /**
     * Both overloads build the same explicit Intent; an Activity argument resolves to the Activity
     * overload because it is the more specific type.
     */
    companion object {
        fun createIntent(currentActivity: Activity): Intent {
            return Intent(currentActivity, InspectionScheduleActivity::class.java)
        }

        fun createIntent(context: Context): Intent {
            return Intent(context, InspectionScheduleActivity::class.java)
        }
    }
}
