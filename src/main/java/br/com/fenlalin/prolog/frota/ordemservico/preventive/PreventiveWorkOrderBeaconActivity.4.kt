package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.colaborador.Colaborador
import br.com.fenlalin.prolog.commons.compose.PrologActionSelectorDialog
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.MaintenancePlanListingDto
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenancePlanListingDto
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenancePlanStatusEnum

class PreventiveWorkOrderBeaconActivity : BaseActivity() {

    /**
     * Expanded content of a vehicle card: the list of its maintenance plans, each one with an
     * options dialog, a header and its last and next execution side by side.
     */
    @Composable
    private fun CardExpandedContent(
        viewModel: PreventiveWorkOrderBeaconViewModel,
        vehicle: VehicleMaintenancePlanListingDto,
        maintenancePlans: List<MaintenancePlanListingDto>,
        vehicleCurrentOdometerReading: Long,
        searchText: String,
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.spacing_small),
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.text_wo_preventive_beacon_plans_label),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp)
            )
            // One selection is shared by every plan in this card, so it is reset to null whenever
            // a dialog closes; otherwise the next plan's dialog would open with the previous
            // choice highlighted.
            val selectedOption: MutableState<PrologActionSelectorDialog.Option?> = remember {
                mutableStateOf(null)
            }
            if (maintenancePlans.isEmpty()) {
                Text(
                    text = stringResource(id = R.string.text_wo_preventive_beacon_no_plans_label),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    color = colorResource(id = R.color.tertiary_text),
                    fontStyle = FontStyle.Italic,
                    textAlign = TextAlign.Center
                )
            }

            for (plan in maintenancePlans) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // This state is remembered by its position in the loop, so if the plan list is
                    // reordered, an open dialog stays with the slot rather than with the plan.
                    val showOptions = remember { mutableStateOf(false) }
                    Row(
                        modifier = Modifier
                            .clickable(
                                onClick = remember { { showOptions.value = true } }
                            )
                            .wrapContentHeight(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            val vehicleMaintenancePlanId = plan.id
                            // This list is rebuilt on every recomposition, and anticipate always
                            // comes before unlink. With a NO_SCHEDULED plan and no permission it
                            // is empty.
                            val options = mutableListOf<PrologActionSelectorDialog.Option>()
                            if (plan.status != VehicleMaintenancePlanStatusEnum.NO_SCHEDULED) {
                                options.add(toAnticipatePlanExecutionOption)
                            }

                            // Function 158 grants permission to unlink plans from the vehicle.
                            if (Colaborador.getVisaoColaborador().hasAccessToFunction(158)) {
                                options.add(unlinkPlanOption)
                            }

                            PrologActionSelectorDialog(
                                showOptions.value,
                                remember { { showOptions.value = false } },
                                stringResource(id = R.string.text_wo_preventive_beacon_options_dialog_title),
                                stringResource(id = R.string.text_wo_preventive_beacon_options_dialog_hint),
                                options,
                                selectedOption.value,
                                { option -> selectedOption.value = option },
                                { option ->
                                    showOptions.value = false
                                    // Clear the selection before executing, so a dialog reopened
                                    // during the action starts with nothing chosen.
                                    selectedOption.value = null
                                    viewModel.executePlanOption(option, vehicleMaintenancePlanId, vehicle)
                                },
                                remember {
                                    {
                                        showOptions.value = false
                                        selectedOption.value = null
                                    }
                                }
                            )

                            PlanHeader(plan, searchText)

                            Spacer(modifier = Modifier.height(5.dp))

                            // The divider's height is this measured row height. It starts at 0dp,
                            // so the divider is flat on the first frame and is drawn at full
                            // height only after layout reports a size and triggers a
                            // recomposition.
                            val bodyHeightDp: MutableState<Dp> = remember { mutableStateOf(0.dp) }
                            val density = LocalDensity.current

                            Row(
                                modifier = Modifier.onGloballyPositioned(
                                    remember(density) {
                                        { coordinates ->
                                            bodyHeightDp.value = with(density) { coordinates.size.height.toDp() }
                                        }
                                    }
                                ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Both bodies have weight 1f, so they split the width left over by
                                // the divider equally.
                                PlanLastExecutionBody(Modifier.weight(1f), plan, searchText, vehicle)

                                // The vertical padding comes after the height, so it is taken out
                                // of it. A 100dp row gives an 84dp line. The horizontal padding
                                // comes before the width, so the divider takes 17dp across.
                                Divider(
                                    modifier = Modifier
                                        .padding(horizontal = 8.dp)
                                        .width(1.dp)
                                        .height(bodyHeightDp.value)
                                        .padding(vertical = 8.dp)
                                )

                                PlanNextExecutionBody(
                                    Modifier.weight(1f),
                                    plan,
                                    searchText,
                                    vehicleCurrentOdometerReading
                                )
                            }
                        }
                    }
                    // The spacing and divider follow every plan, including the last one.
                    Spacer(modifier = Modifier.height(15.dp))
                    Divider()
                    Spacer(modifier = Modifier.height(15.dp))
                }
            }
        }
    }

    companion object {
        /**
         * Both options must be assigned before this composable runs. Reading either one unassigned
         * throws UninitializedPropertyAccessException, and being in the companion they are shared
         * by every instance of the activity.
         */
        private lateinit var toAnticipatePlanExecutionOption: PrologActionSelectorDialog.Option
        private lateinit var unlinkPlanOption: PrologActionSelectorDialog.Option
    }
}
