/*
 * Drives a Compose form for creating a work order from a group, branch office, vehicle, odometer
 * reading, date, time, type, optional additional id, supplier and notes, plus a list of issues.
 * Every field reads and writes state on WorkOrderCreationViewModel, and the screen recomposes from
 * that state. Dialogs for odometer, date, time and issues send their results back as ProLogBus
 * events, which the @Subscribe handlers copy into the view model. Confirming runs
 * validateInputInfo, which sets per-field error flags. Only when nothing is missing does it call
 * onConfirmedCreation, whose progress, error and finished flags drive the overlays at the bottom
 * of the screen.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.compose.BottomSheetDialogButtons
import br.com.fenlalin.prolog.commons.compose.VelsaVioBar
import br.com.fenlalin.prolog.commons.compose.PrologDropdown
import br.com.fenlalin.prolog.commons.compose.PrologErrorView
import br.com.fenlalin.prolog.commons.compose.PrologProgressBar
import br.com.fenlalin.prolog.commons.compose.PrologSendConfirmed
import br.com.fenlalin.prolog.commons.compose.PrologTextField
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory
import br.com.fenlalin.prolog.commons.extension.finishWithAnimatedSlide
import br.com.fenlalin.prolog.commons.extension.fromHex
import br.com.fenlalin.prolog.commons.extension.toUserFriendlyFormat
import br.com.fenlalin.prolog.commons.kpi.base.PrologSearchDialogCaller
import br.com.fenlalin.prolog.commons.ui.custom.PrologSearchDialog
import br.com.fenlalin.prolog.commons.ui.datetimepicker.DateTimePickerDialog
import br.com.fenlalin.prolog.commons.ui.datetimepicker.DateTimePickerDialogEvents
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.FullscreenViewerActivity
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.model.FullscreenViewerMedia
import br.com.fenlalin.prolog.commons.util.FormatUtils
import br.com.fenlalin.prolog.commons.util.HtmlUtils
import br.com.fenlalin.prolog.commons.util.Toasty
import br.com.fenlalin.prolog.frota.veiculo.ColetaKmDialog
import br.com.fenlalin.prolog.frota.veiculo.ColetaKmDialogEvents
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.BranchOfficeDto
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.GroupDto
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.VehicleDto
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssue
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssueDialogEvents
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderIssuesDto
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderType
import br.com.fenlalin.prolog.frota.veiculo.workorder.supplier.model.SupplierDto
import ir.mirrajabi.searchdialog.core.SearchResultListener
import org.greenrobot.eventbus.Subscribe

/**
 * Hosts the work order form and acts as the ProLogBus subscriber that carries dialog results into
 * the view model.
 */
class WorkOrderCreationActivity : BaseActivity() {

    /**
     * Set in onCreate before setContent, and read with !! by the composables and bus handlers, so
     * nothing may use it before onCreate assigns it.
     */
    var viewModel: WorkOrderCreationViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before setContent, because ActivityContent and the header read
        // it through viewModel!!.
        viewModel = createViewModel()
        // Registering on the bus lets the @Subscribe methods below receive odometer, date, time
        // and issue results; without it those dialogs would change nothing on the form.
        ProLogBus.register(this)
        setContent { ActivityContent(viewModel!!) }
    }
    /**
     * ViewModelProvider scoped to this activity returns the same instance across configuration
     * changes, so the form keeps its values on rotation.
     */
    private fun createViewModel(): WorkOrderCreationViewModel {
        return ViewModelProvider(this).get(WorkOrderCreationViewModel::class.java)
    }

    /**
     * stickyHeader needs the experimental foundation opt-in. The layout is a scrolling list with
     * the confirm/cancel buttons, the finished, error and progress overlays stacked over its
     * bottom end.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun ActivityContent(model: WorkOrderCreationViewModel = viewModel()) {
        Column(modifier = Modifier
            .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VelsaVioBar(title = title.toString(), onBackButtonClicked = { finishWithAnimatedSlide() })
            Box(modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.BottomEnd) {

                // Holds the measured height of the bottom buttons in dp, so the last list item can
                // leave room for them.
                val heightOfButtons = remember { mutableStateOf(0.dp) }
                LazyColumn(modifier = Modifier
                    .fillMaxHeight()
                    .animateContentSize()) {
                    // With no issues yet, the form and the new-issue entry render only while
                    // nothing is loading and no error is set, so the overlays are not drawn over a
                    // half-filled form.
                    if (model.issues.isEmpty()) {
                        if (model.doingAsyncOperation.not() && model.asyncTaskError == null) {
                            item {
                                WorkOrderInfo(model)
                            }
                            item {
                                OpenIssue()
                            }
                        }
                    } else {
                        // Once at least one issue exists, the form becomes a sticky header and
                        // stays pinned while the issue cards scroll under it.
                        stickyHeader {
                            WorkOrderInfo(model = model)
                        }
                        itemsIndexed(model.issues) { index, item ->
                            Spacer(modifier = Modifier.height(if (index == 0) {
                                dimensionResource(id = R.dimen.spacing_small)
                            } else {
                                dimensionResource(id = R.dimen.spacing_large)
                            }))
                            WorkOrderCreationIssueItem(item)
                        }
                        item {
                            OpenIssue()
                        }
                        item {
                            // Before the buttons are measured the height is 0, so 92.dp is used.
                            // After layout the measured value takes over, for example 276 px at
                            // density 3.0 gives 92.dp.
                            val additionalPadding = if (heightOfButtons.value > 0.dp) {
                                heightOfButtons.value
                            } else {
                                92.dp
                            }
                            Spacer(modifier = Modifier.height(additionalPadding))
                        }
                    }
                }

                val density = LocalDensity.current
                // onGloballyPositioned turns the buttons' pixel height into dp by dividing by
                // density, which feeds the bottom spacer in the issue list.
                BottomSheetDialogButtons(modifier = Modifier
                    .onGloballyPositioned { coordinates ->
                        heightOfButtons.value = (coordinates.size.height / density.density).dp
                    },
                    negativeButtonText = R.string.text_commons_cancelar_caps,
                    positiveButtonText = R.string.text_commons_confirmar_caps,
                    onBtnCancelClick = { finishWithAnimatedSlide() },
                    onBtnConfirmClick = {
                        if (!validateInputInfo(model)) {
                            // validateInputInfo returns true when something is missing, so
                            // creation is requested only when it returns false.
                            model.onConfirmedCreation()
                        }
                    })

                // The confirmation overlay appears once the view model reports the process
                // finished.
                if (model.finishedProcess) {
                    // onNew starts a fresh instance of this activity for another work order. The
                    // trailing lambda closes this one.
                    PrologSendConfirmed(visible = true,
                        text = stringResource(R.string.text_work_order_creation_new),
                        onNew = {
                            startActivity(Intent(this@WorkOrderCreationActivity, WorkOrderCreationActivity::class.java))
                        }) {
                        // Runs when the user leaves the confirmation rather than starting a new
                        // work order.
                        finishWithAnimatedSlide()
                    }
                }

                // Clearing asyncTaskError on retry hides this view. With no issues and no loading,
                // the form items show again. The shown code does not rerun the failed operation
                // here.
                PrologErrorView(visible = model.asyncTaskError != null,
                    text = ErrorMessageFactory.create(ProLogApplication.getContext(),
                        model.asyncTaskError?.throwable),
                    onRetry = { model.asyncTaskError = null })
                // Drawn last in the Box, so it sits above the list, the buttons and the other
                // overlays while an async operation runs.
                PrologProgressBar(visible = model.doingAsyncOperation)
            }
        }
    }


    /**
     * Groups the general-info header, the field block and the issues header. The list uses it both
     * as a plain item and as the sticky header.
     */
    @Composable
    private fun WorkOrderInfo(model: WorkOrderCreationViewModel) {
        Column(modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.spacing_small)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            GeneralInfoHeader(title = stringResource(id = R.string.text_work_order_creation_fragment_general_infos_title))
            WorkOrderCreationInfo(model = model)
            IssuesHeader(title = stringResource(id = R.string.text_work_order_creation_fragment_issues_title))
        }
    }

    /**
     * Full-width grey title bar; its text size is read from a dimension resource and converted to
     * sp.
     */
    @Composable
    private fun GeneralInfoHeader(title: String) {
        Text(text = title,
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.fromHex("#dfe2e7"))
                .padding(horizontal = 0.dp, vertical = dimensionResource(id = R.dimen.spacing_small))
                .padding(start = dimensionResource(id = R.dimen.spacing_small)),
            color = colorResource(id = R.color.secondary_text),
            fontSize = dimensionResource(id = R.dimen.font_large).value.sp,
            fontWeight = FontWeight.Normal)
    }

    /**
     * Stacks the field rows in a fixed order with spacers between them. Each row reads and writes
     * view model state directly.
     */
    @Composable
    private fun WorkOrderCreationInfo(model: WorkOrderCreationViewModel = viewModel()) {
        Column(modifier = Modifier
            .wrapContentHeight()
            .padding(horizontal = dimensionResource(id = R.dimen.spacing_small))
            .padding(bottom = dimensionResource(id = R.dimen.spacing_large)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,) {

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_tiny)))
            GroupAndBranchOfficeDropdowns(model = model)
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_normal)))
            PlateAndOdometerDropdowns(model = model)
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_normal)))
            DateTimeTextField(viewModel = model)
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_normal)))
            WorkOrderTypeAndAdditionalIdDropdowns(model)
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_normal)))
            SuppliersDropdown(model)
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_normal)))
            NotesTextField(model)
        }
    }

    /**
     * Title bar for the issues section, with a link that shows how many issues are already open
     * for the vehicle.
     */
    @Composable
    private fun IssuesHeader(title: String) {
        val context = LocalContext.current
        Row(modifier = Modifier.background(Color.fromHex("#dfe2e7")),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            Text(text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = dimensionResource(id = R.dimen.spacing_small))
                    .padding(start = dimensionResource(id = R.dimen.spacing_small))
                    .weight(1f),
                color = colorResource(id = R.color.secondary_text),
                fontSize = dimensionResource(id = R.dimen.font_large).value.sp,
                fontWeight = FontWeight.Normal)
            // getQuantityString gets the count twice: once to choose the plural form and once as
            // the format argument. For example, 3 open issues choose the "other" form with 3
            // filled in. fromHtml then toString keeps only the plain text.
            Text(text = if (viewModel!!.issuesOpenForVehicle.value.isNotEmpty()) {
                HtmlUtils.fromHtml(resources.getQuantityString(R.plurals.text_work_order_creation_pending_issues,
                    viewModel!!.issuesOpenForVehicle.value.size, viewModel!!.issuesOpenForVehicle.value.size)).toString()
            } else {
                ""
            },
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.spacing_normal))
                    .padding(end = dimensionResource(id = R.dimen.spacing_small))
                    .clickable {
                        // When there are no open issues the link text is empty, and a tap does
                        // nothing. Otherwise a searchable list of the open issues opens. Its
                        // result listener ignores selections, so it only displays them.
                        with(viewModel!!) {
                            if (issuesOpenForVehicle.value.isNotEmpty()) {
                                PrologSearchDialog<WorkOrderIssuesDto>(context,
                                    getString(R.string.text_work_order_creation_pending_issues_title),
                                    getString(R.string.text_work_order_creation_pending_issues_search_hint),
                                    ArrayList(issuesOpenForVehicle.value),
                                    false,
                                    SearchResultListener<WorkOrderIssuesDto> { _, _, _ -> },
                                    true,
                                    PrologSearchDialogCaller.WORK_ORDER_CREATION_OPEN_ISSUES,
                                    {},
                                    R.string.text_work_order_creation_dialog_no_issues_found).show()
                            }
                        }
                    },
                color = Color.fromHex("#5393C1"),
                fontSize = dimensionResource(id = R.dimen.font_small).value.sp,
                textDecoration = TextDecoration.Underline)
        }
    }

    /**
     * Group and branch office pickers side by side; the branch list depends on the chosen group.
     */
    @Composable
    private fun GroupAndBranchOfficeDropdowns(model: WorkOrderCreationViewModel) {
        Row(modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // Each dropdown keeps its own expanded state, remembered across recompositions and
            // closed after a pick or a dismiss.
            val groupDropdownExpanded = remember { mutableStateOf(false) }
            PrologDropdown(modifier = Modifier.weight(1f),
                itemsList = model.availableGroups,
                selectedItem = model.selectedGroup,
                onItemSelected = { group ->
                    model.selectedGroup = group as GroupDto
                    model.selectedGroupErrorEnabled = false
                    groupDropdownExpanded.value = false
                },
                labelText = stringResource(id = R.string.text_work_order_creation_fragment_edit_group_hint),
                searchBoxTitle = stringResource(id = R.string.text_work_order_creation_fragment_edit_group_hint),
                searchBoxSearchFieldHint = stringResource(id = R.string.text_commons_pesquise),
                expanded = groupDropdownExpanded.value,
                onExpandedChanged = { groupDropdownExpanded.value = it },
                onDismissRequested = { groupDropdownExpanded.value = false },
                errorMessage = stringResource(id = R.string.text_commons_required),
                errorVisible = model.selectedGroupErrorEnabled,
                enabled = true)
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_small)))
            val branchOfficeDropdownExpanded = remember { mutableStateOf(false) }
            // With no group selected the branch list is empty. Picks go through
            // handleBranchOfficeSelection, which also reloads vehicles.
            PrologDropdown(modifier = Modifier.weight(1f),
                itemsList = model.selectedGroup?.branchOffices ?: emptyList(),
                selectedItem = model.selectedBranchOffice,
                onItemSelected = { branchOffice ->
                    handleBranchOfficeSelection(branchOffice as BranchOfficeDto)
                    branchOfficeDropdownExpanded.value = false
                },
                labelText = stringResource(id = R.string.text_work_order_creation_fragment_edit_branchoffice_hint),
                searchBoxTitle = stringResource(id = R.string.text_work_order_creation_fragment_edit_branchoffice_hint),
                searchBoxSearchFieldHint = stringResource(id = R.string.text_commons_pesquise),
                expanded = branchOfficeDropdownExpanded.value,
                onExpandedChanged = { branchOfficeDropdownExpanded.value = it },
                onDismissRequested = { branchOfficeDropdownExpanded.value = false },
                errorMessage = stringResource(id = R.string.text_commons_required),
                errorVisible = model.selectedBranchOfficeErrorEnabled,
                enabled = true)
            val selectedBranchOffice = model.selectedBranchOffice
            // The key is the selected branch office, so this effect runs when that selection
            // changes and also whenever the form re-enters composition. A run calls
            // handleBranchOfficeSelection only while no vehicle is chosen, so a chosen vehicle is kept.
            LaunchedEffect(key1 = selectedBranchOffice) {
                if (selectedBranchOffice != null && model.selectedVehicle == null) {
                    initializeViewModelValues()
                }
            }
        }
    }

    /**
     * Replays the branch office selection already held by the view model, so the vehicle list is
     * loaded for it again.
     */
    internal fun initializeViewModelValues() {
        handleBranchOfficeSelection(viewModel?.selectedBranchOffice)
    }

    /**
     * Swaps the selected branch office and resets everything that depends on it: it loads the
     * office's vehicles and clears the chosen vehicle and the office's error flag.
     */
    private fun handleBranchOfficeSelection(branchOffice: BranchOfficeDto?) {
        // Runs before the swap: the new office gets enabled = false, and the next line sets the
        // office still held by the view model back to true.
        branchOffice?.enabled = false
        viewModel?.selectedBranchOffice?.enabled = true

        viewModel?.selectedBranchOffice = branchOffice
        // A null office sends 0L as the filter id.
        viewModel?.getVehiclesForFilter(branchOffice?.id ?: 0L)
        // Cleared after the vehicle request, so a vehicle from the old office never stays
        // selected.
        viewModel?.selectedVehicle = null
        viewModel?.selectedBranchOfficeErrorEnabled = false
    }

    /**
     * Vehicle picker and odometer field; the odometer value comes only from ColetaKmDialog.
     */
    @Composable
    private fun PlateAndOdometerDropdowns(model: WorkOrderCreationViewModel) {
        val plateDropdownExpanded = remember { mutableStateOf(false) }
        Row(modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // Each recomposition builds new VehicleDto objects from the id, plate, current
            // odometer and active flag of the available vehicles. The picked one is stored as
            // selectedVehicle.
            PrologDropdown(modifier = Modifier.weight(1f),
                itemsList = model.availableVehicles.map { vehicle ->
                    VehicleDto(vehicle.id, vehicle.licensePlate, vehicle.currentOdometer, vehicle.active)
                },
                selectedItem = model.selectedVehicle,
                onItemSelected = { vehicle ->
                    model.selectedVehicle = vehicle as VehicleDto
                    model.selectedVehicleErrorEnabled = false
                    plateDropdownExpanded.value = false
                },
                labelText = stringResource(id = R.string.text_work_order_creation_fragment_edit_plate_hint),
                searchBoxTitle = stringResource(id = R.string.text_work_order_creation_fragment_edit_plate_hint),
                searchBoxSearchFieldHint = stringResource(id = R.string.text_commons_pesquise),
                expanded = plateDropdownExpanded.value,
                onExpandedChanged = { plateDropdownExpanded.value = it },
                onDismissRequested = { plateDropdownExpanded.value = false },
                errorMessage = stringResource(id = R.string.text_commons_required),
                errorVisible = model.selectedVehicleErrorEnabled,
                enabled = true)
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_small)))
            // The odometer field is read-only and opens the km dialog when it gains focus. The
            // typed value comes back through onKmInputted, so onTextChanged is empty.
            PrologTextField(modifier = Modifier
                .weight(1f)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        ColetaKmDialog.newInstance().show(supportFragmentManager, "dialog_km")
                    }
                    // Runs on every focus change, gain or loss, so touching the field clears its
                    // required-field error.
                    model.workOrderOdometerErrorEnabled = false
                },
                text = model.odometerValue?.toString() ?: "",
                onTextChanged = {},
                labelText = stringResource(id = R.string.text_work_order_creation_fragment_edit_odometerreading_hint),
                enabled = true,
                readOnly = true,
                errorMessage = stringResource(id = R.string.text_commons_required),
                errorVisible = model.workOrderOdometerErrorEnabled)
        }
    }

    /**
     * Date and time fields side by side; each opens a picker on focus and gets its value from a
     * bus event.
     */
    @Composable
    fun DateTimeTextField(viewModel: WorkOrderCreationViewModel) {
        Row(modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            PrologTextField(modifier = Modifier
                .weight(1f)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        // DATE_PICKER_ID tags the dialog in the fragment manager. The chosen date
                        // arrives in onDatePickerSelected(DateConfirmedEvent).
                        DateTimePickerDialog.show(supportFragmentManager, DATE_PICKER_ID,
                            title = getString(R.string.text_work_order_creation_pending_issues_edt_date),
                            showDatePicker = true,
                            showTimePicker = false)
                    }
                    viewModel.workOrderDateErrorEnabled = false
                },
                text = viewModel.workOrderDate?.toUserFriendlyFormat() ?: "",
                onTextChanged = {},
                labelText = stringResource(id = R.string.text_work_order_creation_fragment_edit_date_hint),
                enabled = true,
                readOnly = true,
                errorMessage = stringResource(id = R.string.text_commons_required),
                errorVisible = viewModel.workOrderDateErrorEnabled)
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_small)))
            // Same flow as the date field, using the time-only picker; the result arrives in
            // onDatePickerSelected(TimeConfirmedEvent).
            PrologTextField(modifier = Modifier
                .weight(1f)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        DateTimePickerDialog.show(supportFragmentManager, TIME_PICKER_ID,
                            title = getString(R.string.text_work_order_creation_pending_issues_edt_time),
                            showDatePicker = false,
                            showTimePicker = true)
                    }
                    viewModel.workOrderTimeErrorEnabled = false
                },
                text = viewModel.workOrderTime?.let { FormatUtils.getUserFriendlyTimeFormatted(it) } ?: "",
                onTextChanged = {},
                labelText = stringResource(id = R.string.text_work_order_creation_fragment_edit_hour_hint),
                enabled = true,
                readOnly = true,
                errorMessage = stringResource(id = R.string.text_commons_required),
                errorVisible = viewModel.workOrderTimeErrorEnabled)
        }
    }

    /**
     * Work order type picker plus the free-text additional id. Only the type is required.
     */
    @Composable
    private fun WorkOrderTypeAndAdditionalIdDropdowns(model: WorkOrderCreationViewModel) {
        val workOrderTypeDropdownExpanded = remember { mutableStateOf(false) }
        Row(modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // The dropdown offers every WorkOrderType constant, in declaration order.
            PrologDropdown(modifier = Modifier.weight(1f),
                itemsList = WorkOrderType.values().toList(),
                selectedItem = model.selectedType,
                onItemSelected = { workOrderType ->
                    model.selectedType = workOrderType as WorkOrderType
                    model.selectedTypeOsErrorEnabled = false
                    workOrderTypeDropdownExpanded.value = false
                },
                labelText = stringResource(id = R.string.text_work_order_creation_fragment_edit_workordertype_hint),
                searchBoxTitle = stringResource(id = R.string.text_work_order_creation_fragment_edit_workordertype_hint),
                searchBoxSearchFieldHint = stringResource(id = R.string.text_commons_pesquise),
                expanded = workOrderTypeDropdownExpanded.value,
                onExpandedChanged = { workOrderTypeDropdownExpanded.value = it },
                onDismissRequested = { workOrderTypeDropdownExpanded.value = false },
                errorMessage = stringResource(id = R.string.text_commons_required),
                errorVisible = model.selectedTypeOsErrorEnabled,
                enabled = true)
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_small)))
            // Up to three lines are shown. No error flag is passed, and validateInputInfo does not
            // check this field.
            PrologTextField(modifier = Modifier.weight(1f),
                text = model.workOrderAdditionalId ?: "",
                onTextChanged = { newAdditionalId -> model.workOrderAdditionalId = newAdditionalId },
                labelText = stringResource(id = R.string.text_work_order_creation_fragment_edit_additionalid_hint),
                enabled = true,
                singleLine = false,
                maxLines = 3)
        }
    }

    /**
     * Supplier picker with no error message. validateInputInfo does not require a supplier.
     */
    @Composable
    private fun SuppliersDropdown(model: WorkOrderCreationViewModel) {
        val suppliersDropdownExpanded = remember { mutableStateOf(false) }
        Row(modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // The options come from model.availableSuppliers, and the pick is stored as
            // selectedSupplier.
            PrologDropdown(modifier = Modifier.weight(1f),
                itemsList = model.availableSuppliers,
                selectedItem = model.selectedSupplier,
                onItemSelected = { supplier ->
                    model.selectedSupplier = supplier as SupplierDto
                    suppliersDropdownExpanded.value = false
                },
                labelText = stringResource(id = R.string.text_work_order_creation_fragment_edit_supplier_hint),
                searchBoxTitle = stringResource(id = R.string.text_work_order_creation_fragment_edit_supplier_hint),
                searchBoxSearchFieldHint = stringResource(id = R.string.text_commons_pesquise),
                expanded = suppliersDropdownExpanded.value,
                onExpandedChanged = { suppliersDropdownExpanded.value = it },
                onDismissRequested = { suppliersDropdownExpanded.value = false },
                enabled = true)
        }
    }

    /**
     * Free-text notes bound straight to the view model; optional and shown on up to three lines.
     */
    @Composable
    private fun NotesTextField(model: WorkOrderCreationViewModel) {
        PrologTextField(text = model.workOrderNotes ?: "",
            onTextChanged = { newNotes -> model.workOrderNotes = newNotes },
            labelText = stringResource(id = R.string.text_work_order_creation_fragment_edit_notes_hint),
            enabled = true,
            singleLine = false,
            maxLines = 3)
    }

    /**
     * Card for one issue, with callbacks for opening an attachment, editing and deleting.
     */
    @Composable
    fun WorkOrderCreationIssueItem(item: WorkOrderCreationIssue) {
        val context = LocalContext.current
        Card(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 1.dp, vertical = 3.dp),
            shape = RoundedCornerShape(8.dp),
            elevation = 3.dp) {
            // Editing sends the issue's position, found with indexOf, so the first equal element.
            // That position comes back in the IssueEdited event and picks the slot to replace.
            // Deleting removes the first element equal to the item.
            workOrderCreationIssueContent(item, onAttachmentClicked = { attachmentItem, attachmentIndex ->
                onAttachmentClicked(context, attachmentItem, attachmentIndex)
            }, onItemEditClicked = {
                val dialog = WorkOrderCreationIssueDialog.newEditionModeInstance(it.title, it.description,
                    it.priority, it.attachments, viewModel!!.issues.indexOf(it))
                dialog.show(supportFragmentManager, "dialog_issue_to_edit")
            }, onItemDeleteClicked = {
                viewModel?.issues?.remove(it)
            })
        }
    }

    /**
     * Opens every attachment of the issue in the fullscreen viewer, starting at the tapped
     * attachment's index.
     */
    internal fun onAttachmentClicked(context: Context, item: WorkOrderCreationIssue, index: Int) {
        // Each attachment becomes a viewer item built from its uri and file name, in the same
        // order, so the index passed below points at the same attachment.
        val mediaCollection = ArrayList(item.attachments.map { attachment ->
            FullscreenViewerMedia(attachment.uri, attachment.fileName)
        })
        val title = context.getString(R.string.text_work_order_creation_adapter_preview_title)
        val subtitle = context.getString(R.string.text_work_order_creation_adapter_preview_subtitle)

        context.startActivity(
            FullscreenViewerActivity.createIntent(
                context,
                mediaCollection,
                1,
                title,
                subtitle,
                index
            )
        )
    }

    /**
     * A disabled text field used as a button; a tap opens the empty new-issue dialog, whose result
     * arrives in onIssueCreated.
     */
    @Composable
    private fun OpenIssue() {
        // The click is set on the modifier, since the field is disabled and takes no input of its
        // own.
        PrologTextField(modifier = Modifier.clickable {
            WorkOrderCreationIssueDialog.newInstance().show(supportFragmentManager, "dialog_new_issue")
        }, text = stringResource(id = R.string.text_work_order_creation_fragment_new_issue_button),
            onTextChanged = {},
            enabled = false,
            singleLine = false,
            fontSize = dimensionResource(id = R.dimen.font_normal).value.sp,
            trailingIcon = {
                Icon(Icons.Default.Edit, "text_work_order_creation_fragment_new_issue_button", tint = colorResource(id = R.color.dark_gray))
            })
    }

    /**
     * Returns true if any required value is missing, so the caller proceeds only on false. Each
     * check runs on its own, so every missing field is flagged at once. For example, with no group
     * and no date, both error flags are set and true is returned.
     */
    private fun validateInputInfo(viewModel: WorkOrderCreationViewModel): Boolean {
        // Stays false only if all seven required values are set and at least one issue exists.
        var error = false
        // The apply block runs only when the value on the left is null. It sets that field's error
        // flag and records the failure.
        viewModel.selectedGroup ?: apply {
            viewModel.selectedGroupErrorEnabled = true
            error = true
        }

        viewModel.selectedBranchOffice ?: apply {
            viewModel.selectedBranchOfficeErrorEnabled = true
            error = true
        }

        viewModel.selectedVehicle ?: apply {
            viewModel.selectedVehicleErrorEnabled = true
            error = true
        }

        viewModel.workOrderDate ?: apply {
            with(viewModel) {
                workOrderDateErrorEnabled = true
            }
            error = true
        }

        viewModel.workOrderTime ?: apply {
            viewModel.workOrderTimeErrorEnabled = true
            error = true
        }

        viewModel.odometerValue ?: apply {
            viewModel.workOrderOdometerErrorEnabled = true
            error = true
        }

        viewModel.selectedType ?: apply {
            viewModel.selectedTypeOsErrorEnabled = true
            error = true
        }

        // Issues have no field to flag, so a missing issue is shown as a toast instead.
        if (viewModel.issues.isEmpty()) {
            Toasty.toast(R.string.text_work_order_creation_required_issues_message)
            error = true
        }
        return error
    }

    /**
     * Receives the km dialog's result. When the event holds no value, the current odometer is
     * kept.
     */
    @Subscribe
    fun onKmInputted(event: ColetaKmDialogEvents.ColetaKmEvent) {
        event.novoKm.ifPresent { newOdometerValue ->
            viewModel!!.odometerValue = newOdometerValue
        }
    }

    /**
     * Both overloads share a name; the event type picks which one handles a date or a time result.
     */
    @Subscribe
    fun onDatePickerSelected(event: DateTimePickerDialogEvents.DateConfirmedEvent) {
        viewModel!!.workOrderDate = event.date
    }

    @Subscribe
    fun onDatePickerSelected(event: DateTimePickerDialogEvents.TimeConfirmedEvent) {
        viewModel!!.workOrderTime = event.time
    }

    /**
     * Appends a new issue from the dialog's event. toMutableList copies the attachments into a new
     * list.
     */
    @Subscribe
    fun onIssueCreated(event: WorkOrderCreationIssueDialogEvents.NewIssueCreated) {
        viewModel?.issues?.add(WorkOrderCreationIssue(
            title = event.title,
            description = event.description,
            priority = event.priority,
            attachments = event.attachments.toMutableList()))
    }

    /**
     * Replaces the issue at the position sent by the edit dialog, which is the index taken when
     * editing started.
     */
    @Subscribe
    fun onIssueEdited(event: WorkOrderCreationIssueDialogEvents.IssueEdited) {
        viewModel?.issues?.set(event.position, WorkOrderCreationIssue(
            title = event.title,
            description = event.description,
            priority = event.priority,
            attachments = event.attachments.toMutableList()))
    }

    /**
     * Fragment tags for the date and time pickers shown by DateTimeTextField.
     */
    companion object {
        private const val DATE_PICKER_ID = "date_picker"
        private const val TIME_PICKER_ID = "time_picker"
    }
}
