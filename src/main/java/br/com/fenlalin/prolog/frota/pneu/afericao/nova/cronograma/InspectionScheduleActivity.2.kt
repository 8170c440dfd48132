package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.compose.VelsaVioBar
import br.com.fenlalin.prolog.commons.compose.PrologErrorView
import br.com.fenlalin.prolog.commons.compose.PrologProgressBar
import br.com.fenlalin.prolog.commons.compose.dialogFilter.PrologDialogFilterGroup
import br.com.fenlalin.prolog.commons.extension.finishWithAnimatedSlide
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.GroupByOption
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.InspectionItem

// Screen content: app bar, filtered inspection list, progress bar and filter dialog, plus the
// lookup of the items to list for the chosen grouping.
class InspectionScheduleActivity : BaseActivity() {

    /**
     * Held outside the composable so code beyond ActivityContent can read the grouping chosen on
     * screen.
     */
    lateinit var selectedGroupByOption: MutableState<GroupByOption>

    @Composable
    private fun ActivityContent(model: InspectionScheduleViewModel) {
        Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            // Saveable so an open filter dialog survives rotation and process recreation.
            var showFilterDialog by rememberSaveable {
                mutableStateOf(false)
            }

            VelsaVioBar(
                    title = stringResource(R.string.text_pneu_afericao_cronograma_afericao),
                    onBackClick = { finishWithAnimatedSlide() },
                    showAction = true,
                    onActionClick = { showFilterDialog = !showFilterDialog }
            )

            Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart
            ) {
                var hideVehiclesWithInspectionUpToDate by rememberSaveable {
                    mutableStateOf(false)
                }

                var searchText by rememberSaveable {
                    mutableStateOf("")
                }

                // Reassigned on each composition to the remembered state, so the property is only
                // usable after the content has composed once; reading it earlier throws because it
                // is lateinit.
                selectedGroupByOption = rememberSaveable {
                    mutableStateOf(GroupByOption.VEHICLE_MODEL)
                }

                LazyColumn {
                    item {
                        InspectionScheduleHeader(
                                model = model,
                                hideVehiclesWithInspectionUpToDate = hideVehiclesWithInspectionUpToDate,
                                onHideVehiclesWithInspectionUpToDateChange = { value ->
                                    hideVehiclesWithInspectionUpToDate = value
                                },
                                searchText = searchText,
                        ) { value ->
                            searchText = value
                        }
                    }

                    // Recomputed on every recomposition of the list, so changing the grouping, the
                    // schedule, the toggle or the search text re-filters without cached state;
                    // when there is no schedule yet the list is empty and the empty view shows.
                    val items = getInspectionItems(
                            selectedGroupByOption = selectedGroupByOption.value,
                            viewModel = model
                    ).filter {
                        vehicleModelMatchesFilters(
                                hideVehiclesWithInspectionUpToDate,
                                it,
                                searchText
                        )
                    }

                    // The header item is always present; exactly one of the rows or the empty view
                    // follows it.
                    if (items.isNotEmpty()) {
                        items(count = items.size) { index ->
                            val item = items[index]

                            InspectionScheduleItem(
                                    item = item
                            )
                        }
                    } else {
                        item {
                            InspectionScheduleEmpty()
                        }
                    }
                }

                // Drawn after the list inside the Box, so it sits on top of the rows.
                PrologProgressBar(
                        visible = model.doingAsyncOperation
                )

                // The with block lets selectedGroup and selectedBranchOffice resolve on the view
                // model.
                with(model) {
                    PrologDialogFilterGroup(
                            visible = showFilterDialog,
                            onDismiss = { showFilterDialog = false },
                            availableGroups = model.availableGroups,
                            fragmentManager = supportFragmentManager,
                            allowMultipleSelection = false,
                            selectedGroup = selectedGroup,
                            selectedBranchOffice = selectedBranchOffice,
                            onGroupSelected = { group -> model.onGroupSelected(group) },
                            onBranchOfficeSelected = { branchOffice -> model.onBranchOfficeSelected(branchOffice) },
                            onConfirm = {
                                showFilterDialog = false
                                model.applyFilters()
                            },
                    )
                }

                // Visible whenever the last async task left an error; retry is delegated to the
                // view model.
                PrologErrorView(
                        visible = model.asyncTaskError != null,
                        onRetry = { model.retry() }
                )
            }
        }
    }

    private fun getInspectionItems(
            selectedGroupByOption: GroupByOption,
            viewModel: InspectionScheduleViewModel
    ): List<InspectionItem> {
        // Any option other than VEHICLE_MODEL falls through to vehicle types, so a new
        // GroupByOption value would silently list types.
        return if (selectedGroupByOption == GroupByOption.VEHICLE_MODEL) {
            viewModel.inspectionSchedule?.vehicleModels ?: emptyList()
        } else {
            viewModel.inspectionSchedule?.vehicleTypes ?: emptyList()
        }
    }

}
