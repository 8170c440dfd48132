package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.colaborador.Colaborador
import br.com.fenlalin.prolog.commons.compose.PrologActionSelectorDialog
import br.com.fenlalin.prolog.commons.compose.PrologSearchDialog
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenancePlanListingDto

class PreventiveWorkOrderBeaconActivity : BaseActivity() {

    @Composable
    private fun PlateOptionsButton(
        model: PreventiveWorkOrderBeaconViewModel,
        dto: VehicleMaintenancePlanListingDto
    ) {
        var isPlanSearchVisible by remember { mutableStateOf(false) }
        if (isPlanSearchVisible) {
            // The plan list is built only while the search is shown, and again on each
            // recomposition.
            val plans = disableDuplicatePlansForTheVehicle(model, dto)
            PrologSearchDialog(
                stringResource(R.string.text_wo_preventive_beacon_plan_search_box_title),
                stringResource(R.string.text_wo_preventive_beacon_plan_search_box_hint),
                plans,
                { selectedItem ->
                    model.copyTimeToTheNextRank(dto, selectedItem)
                    // Choosing a plan closes the search, just as dismissing it does.
                    isPlanSearchVisible = false
                },
                { isPlanSearchVisible = false }
            )
        }

        val options = listOf(addPlanOption)
        // Unlike the other flags here, this one uses rememberSaveable, so an open options dialog
        // survives activity recreation, while the chosen option and the plan search reset.
        var prologActionSelectorDialogVisible by rememberSaveable { mutableStateOf(false) }
        var selectedOption by remember { mutableStateOf<PrologActionSelectorDialog.Option?>(null) }

        // Without access to function 158, neither the options dialog nor its button is composed,
        // so the plan search cannot be reached from here.
        if (Colaborador.getVisaoColaborador().hasAccessToFunction(158)) {
            PrologActionSelectorDialog(
                prologActionSelectorDialogVisible,
                { prologActionSelectorDialogVisible = false },
                stringResource(R.string.text_wo_preventive_beacon_options_dialog_title),
                stringResource(R.string.text_wo_preventive_beacon_options_dialog_hint),
                options,
                selectedOption,
                { option -> selectedOption = option },
                { option ->
                    if (option == addPlanOption) {
                        isPlanSearchVisible = true
                    }
                    prologActionSelectorDialogVisible = false
                    // Clearing the selection means the next opening of the dialog starts with
                    // nothing selected.
                    selectedOption = null
                },
                {
                    prologActionSelectorDialogVisible = false
                    selectedOption = null
                }
            )
            IconButton(onClick = { prologActionSelectorDialogVisible = true }) {
                Icon(Icons.Default.MoreVert, contentDescription = null)
            }
        }
    }

}
