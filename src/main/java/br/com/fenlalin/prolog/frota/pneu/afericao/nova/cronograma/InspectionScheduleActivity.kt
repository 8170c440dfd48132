/*
 * Shows a Compose screen of the tire inspection schedule, backed by InspectionScheduleViewModel,
 * which holds the fetched schedule, the group and branch office filters, a loading flag and the
 * last async error. The activity registers with ProLogBus in onCreate and unregisters in
 * onDestroy. Bus events either start the plate inspection screen when new inspection options are
 * selected, or tell the view model that a tire relocation or a plate inspection was sent. The
 * composition builds a LazyColumn: a header with filters, grouping tags, counters, search and a
 * switch, then one expandable item per vehicle model or type, listing vehicles that open the
 * options dialog. The grouping lives in the selectedGroupByOption field, bound during composition
 * and read by the header, the list, the inspection handler and onDestroy.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.PrologExpandableArrow
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.compose.PrologEmptyListText
import br.com.fenlalin.prolog.commons.compose.PrologErrorView
import br.com.fenlalin.prolog.commons.compose.PrologExpandableItem
import br.com.fenlalin.prolog.commons.compose.PrologProgressBar
import br.com.fenlalin.prolog.commons.compose.PrologRoundedTag
import br.com.fenlalin.prolog.commons.compose.PrologTextField
import br.com.fenlalin.prolog.commons.compose.VelsaVioBar
import br.com.fenlalin.prolog.commons.compose.dialogFilter.PrologDialogFilterGroup
import br.com.fenlalin.prolog.commons.events.AfericaoEvents
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils
import br.com.fenlalin.prolog.commons.events.MovimentacaoEvents
import br.com.fenlalin.prolog.commons.extension.finishWithAnimatedSlide
import br.com.fenlalin.prolog.commons.extension.fromHex
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.commons.util.Separators
import br.com.fenlalin.prolog.commons.util.Toasty
import br.com.fenlalin.prolog.frota.pneu.afericao.model.AfericaoPlaca
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.NewInspectionOptionsDialogEvents
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.SelecaoOpcoesNovaAfericaoDialog
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.BranchOfficeFilterDialog
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.GroupByOption
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.GroupFilterDialog
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.InspectionItem
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.Vehicle
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.placa.NovaAfericaoPlacaActivity
import org.greenrobot.eventbus.Subscribe

class InspectionScheduleActivity : BaseActivity() {
    /**
     * Obtained from ViewModelProvider in onCreate, so it is scoped to this activity's
     * ViewModelStore; the composition, the filter dialog callbacks and the bus handlers all work
     * on this one instance.
     */
    lateinit var viewModel: InspectionScheduleViewModel

    companion object {
        /**
         * Both overloads build the same explicit intent with no extras; when the caller passes an
         * Activity, Kotlin picks this more specific overload over the Context one.
         */
        fun createIntent(currentActivity: Activity): Intent =
            Intent(currentActivity, InspectionScheduleActivity::class.java)

        fun createIntent(context: Context): Intent = Intent(context, InspectionScheduleActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call leaves the orientation unchanged when activity is null.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Registration is what makes the @Subscribe methods below receive events; it is undone in
        // onDestroy so the bus stops delivering to a destroyed activity.
        ProLogBus.register(this)

        viewModel = ViewModelProvider(this).get(InspectionScheduleViewModel::class.java)

        // The composition gets the same view model the bus handlers use, so data refreshed by an
        // event shows up on screen through the model's state.
        setContent {
            ActivityContent(model = viewModel)
        }
    }

    override fun onDestroy() {
        // Saves the grouping the user last chose, read from the saveable state bound during
        // composition, before the bus registration is dropped.
        ProLogPrefs.putInspectionScheduleLastGroupByOptionSelected(selectedGroupByOption.value)
        ProLogBus.unregister(this)
        super.onDestroy()
    }

    /**
     * Runs when new inspection options are selected: it builds the plate inspection intent from
     * the event's branch office, vehicle code, plate, measurement type and collection form, and
     * starts that screen on top of this one.
     */
    @Subscribe
    fun onNewInspectionOptionsSelected(event: NewInspectionOptionsDialogEvents.OnOptionsSelectedEvent) {
        // Marca que nenhuma aferição está em andamento antes de iniciar a nova
        NovaAfericaoPlacaActivity.setNoInspectionRunning()
        // A freshly constructed Filtro is passed on; nothing from this screen's filters goes into
        // it.
        val filtro = Filtro()

        val intent = NovaAfericaoPlacaActivity.createIntent(
            this,
            filtro,
            event.codUnidade,
            event.codigoVeiculo,
            event.placaVeiculo,
            event.tipoMedicaoColetadaAfericao,
            event.formaColetaDadosAfericao,
        )
        startActivity(intent)
    }

    @Subscribe
    fun onTireRelocationConcluded(event: MovimentacaoEvents.MovimentacaoEnviada) {
        // Nothing from the event is used; the view model is only told that a relocation was sent.
        viewModel.onTireRelocationConcluded()
    }

    @Subscribe
    fun onTireInspectionConcluded(event: AfericaoEvents.AfericaoEnviada) {
        val afericao = event.afericao
        // Só aferições de placa atualizam o cronograma
        if (afericao is AfericaoPlaca) {
            // Passes the vehicle code, the inspection type and the grouping on screen, so the view
            // model knows which vehicle and which list, models or types, the sent inspection
            // concerns.
            viewModel.onTireInspectionConcluded(
                afericao.veiculo.codigo,
                afericao.tipoAfericao,
                selectedGroupByOption.value,
            )
        }
    }

    @Preview
    @Composable
    private fun ActivityContentPreview() {
        // The preview gets its view model from the Compose viewModel() helper, not from the
        // onCreate field.
        ActivityContent(model = viewModel())
    }

    /**
     * Bound inside ActivityContent on every composition to the same rememberSaveable state, which
     * starts as VEHICLE_MODEL; it can only be read after the first composition has run.
     */
    lateinit var selectedGroupByOption: MutableState<GroupByOption>

    @Composable
    private fun ActivityContent(model: InspectionScheduleViewModel) {
        Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            // rememberSaveable keeps whether the filter dialog is open across activity recreation.
            var showFilterDialog by rememberSaveable {
                mutableStateOf(false)
            }

            // Back finishes the activity with the slide animation; the filter button toggles the
            // dialog flag, so a second tap closes it.
            VelsaVioBar(
                    title = stringResource(R.string.text_pneu_afericao_cronograma_afericao),
                    onBackButtonClicked = { finishWithAnimatedSlide() },
                    showFilterButton = true,
                    onFilterButtonClicked = { showFilterDialog = !showFilterDialog }
            )

            Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart
            ) {
                // Both the switch and the search text are held here because the header edits them
                // while the group filter and each item's vehicle list read them.
                var hideVehiclesWithInspectionUpToDate by rememberSaveable {
                    mutableStateOf(false)
                }

                var searchText by rememberSaveable {
                    mutableStateOf("")
                }

                // Reassigns the activity field each composition; rememberSaveable hands back the
                // same state object, so handlers outside Compose read the current grouping.
                selectedGroupByOption = rememberSaveable {
                    mutableStateOf(GroupByOption.VEHICLE_MODEL)
                }

                // The header is always the first lazy item, so it scrolls away with the list
                // instead of staying pinned.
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

                    // Picks the model or type list for the current grouping, then drops groups
                    // that fail the filters. With the switch on, a group whose vehicles are all on
                    // deadline is dropped; with search "abc", a group stays if any vehicle's plate
                    // or fleet id contains it, ignoring case.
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

                    // A null schedule also lands here, since getInspectionItems returns an empty
                    // list for it.
                    if (items.isNotEmpty()) {
                        items(count = items.size) { index ->
                            val item = items[index]

                            // Each item receives the same switch and search values so its expanded
                            // vehicle list applies the same filters as the group list.
                            ScheduleItem(
                                    item = item,
                                    hideVehiclesWithInspectionUpToDate = hideVehiclesWithInspectionUpToDate,
                                    searchText = searchText
                            )
                        }
                    } else {
                        item {
                            PrologEmptyListText()
                        }
                    }
                }

                // Drawn after the LazyColumn inside the Box, so it sits above the list while the
                // view model reports an async operation.
                PrologProgressBar(
                        visible = model.doingAsyncOperation
                )

                // with(model) makes selectedGroup and selectedBranchOffice below resolve to the
                // view model's properties.
                with(model) {
                    // Selections are written to the view model as soon as the dialog reports them,
                    // with casts narrowing the dialog's values to the types the model stores; only
                    // confirming closes the dialog and refetches the schedule with them.
                    PrologDialogFilterGroup(
                            visible = showFilterDialog,
                            onDismissRequest = { showFilterDialog = false },
                            groups = model.availableGroups,
                            supportFragmentManager = supportFragmentManager,
                            showPeriod = false,
                            selectedGroup = selectedGroup,
                            selectedBranchOffice = selectedBranchOffice,
                            onSelectedGroupChanged = { group -> model.selectedGroup = group as GroupFilterDialog? },
                            onSelectedBranchOfficeChanged = { branchOffice -> model.selectedBranchOffice = branchOffice as BranchOfficeFilterDialog? },
                            onFilterConfirmed = {
                                showFilterDialog = false
                                model.fetchInspectionSchedule()
                            },
                    )
                }

                // Visible while the view model holds an error; retry invokes the function stored
                // on that error, so it reruns whichever call failed, and does nothing when the
                // error is already null.
                PrologErrorView(
                        visible = model.asyncTaskError != null,
                        onRetry = { model.asyncTaskError?.methodReferenceExecuted?.invoke() }
                )
            }
        }
    }

    /**
     * Chooses the grouping's list from the loaded schedule; when no schedule is loaded yet, both
     * branches give an empty list.
     */
    private fun getInspectionItems(
            selectedGroupByOption: GroupByOption,
            viewModel: InspectionScheduleViewModel
    ): List<InspectionItem> {
        // Any option other than VEHICLE_MODEL falls to the vehicle type list.
        return if (selectedGroupByOption == GroupByOption.VEHICLE_MODEL) {
            viewModel.inspectionSchedule?.vehicleModels ?: emptyList()
        } else {
            viewModel.inspectionSchedule?.vehicleTypes ?: emptyList()
        }
    }

    /**
     * The click modifier is built first and handed to the tag through run, so the ripple and click
     * area cover the whole rounded tag. The header uses this outlined style for the grouping
     * option that is not active.
     */
    @Composable
    fun NotSelectedTag(label: String, onClick: () -> Unit) {
        val interactionSource = remember { MutableInteractionSource() }
        Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
                onClick = onClick
            )
            .run {
                // Outlined tag: primary text and stroke on a white background
                PrologRoundedTag(
                    modifier = this,
                    labelText = label,
                    fontSize = dimensionResource(
                        id = R.dimen.font_tiny
                    ).value.sp,
                    textColor = colorResource(id = R.color.colorPrimary),
                    fontWeight = FontWeight.Bold,
                    borderColor = colorResource(id = R.color.colorPrimary),
                    backgroundColor = Color.White,
                    horizontalPadding = dimensionResource(id = R.dimen.spacing_small),
                )
            }
    }

    /**
     * Filled style for the active grouping option; the header passes an empty onClick, so tapping
     * the active option changes nothing.
     */
    @Composable
    fun SelectedTag(label: String, onClick: () -> Unit) {
        val interactionSource = remember { MutableInteractionSource() }
        Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
                onClick = onClick
            )
            .run {
                PrologRoundedTag(
                    modifier = this,
                    labelText = label,
                    fontSize = dimensionResource(
                        id = R.dimen.font_tiny
                    ).value.sp,
                    textColor = Color.White,
                    fontWeight = FontWeight.Bold,
                    borderColor = colorResource(id = R.color.colorPrimary),
                    backgroundColor = colorResource(id = R.color.colorPrimary),
                    horizontalPadding = dimensionResource(id = R.dimen.spacing_small),
                )
            }
    }

    /**
     * One expandable row of the group list: the header shows the group summary, and the expanded
     * content lists its vehicles filtered by the switch and the search text.
     */
    @Composable
    fun ScheduleItem(
        item: InspectionItem,
        hideVehiclesWithInspectionUpToDate: Boolean,
        searchText: String
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Plain remember, not saveable, so the expanded state is lost when the lazy item
            // leaves composition, for example after scrolling it far off screen.
            val expandedInspectionItem = remember {
                mutableStateOf(false)
            }
            Modifier.fillMaxWidth().run {
                // Arguments in order: modifier, expanded flag, header content, expanded content
                // and the toggle callback passed as the trailing lambda, which flips the flag.
                PrologExpandableItem(this, expandedInspectionItem.value, { ItemHeaderContent(expandedInspectionItem.value, item) }, {
                    ItemContent(item, this@InspectionScheduleActivity, hideVehiclesWithInspectionUpToDate, searchText)
                }) {
                    expandedInspectionItem.value = !expandedInspectionItem.value
                }
            }
            // The divider is left out under an expanded item, whose vehicle rows each end with
            // their own divider.
            if (!expandedInspectionItem.value)
                Divider(thickness = 0.7.dp)

        }
    }

    /**
     * The whole vehicle block, padding and divider included, is one click target with a ripple.
     */
    @Composable
    fun ScheduleItemVehicle(vehicle: Vehicle) {
        val source = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier
                .clickable(
                    interactionSource = source,
                    indication = ripple(),
                    onClick = { onVehicleClicked(vehicle) }
                )
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(R.dimen.spacing_large),
                        vertical = dimensionResource(R.dimen.spacing_normal)
                    )
            ) {
                ScheduleItemVehicleHeader(vehicle)
                Spacer(Modifier.height(dimensionResource(R.dimen.spacing_normal)))
                VehicleProgresses(vehicle)
            }
            Divider()
        }
    }

    /**
     * A vehicle with no tires applied cannot be inspected, so a toast is shown and no dialog
     * opens.
     */
    private fun onVehicleClicked(vehicle: Vehicle) {
        if (vehicle.isNoTireApplied()) {
            Toasty.toast(R.string.text_pneu_afericao_aviso_impossivel_aferir_sem_pneus)
            return
        }
        // Opens the new inspection options dialog with the vehicle's branch office, id, plate and
        // its three allowed inspection modes.
        SelecaoOpcoesNovaAfericaoDialog.newInstance(
            vehicle.branchOfficeId,
            vehicle.id,
            vehicle.plate,
            vehicle.allowedThreadDepthInspectionMode,
            vehicle.allowedPressureInspectionMode,
            vehicle.allowedThreadDepthPressureInspectionMode
        ).show(supportFragmentManager, "select_option_for_new_inspection_dialog")
    }

    /**
     * Bar fill is the remaining days inside the goal over goal + 1. With a pressure goal of 7:
     * inspected today gives 8/8 = 1, 2 days ago gives 6/8 = 0.75, 7 days ago gives 1/8, and 8 days
     * ago or never gives 0.
     */
    @Composable
    private fun VehicleProgresses(vehicle: Vehicle) {
        Row {
            // The + 1 counts day 0, so intervals 0 through goal give goal + 1 steps; the zero
            // guard below skips the division when the goal is -1 and this sum is 0.
            val pressureGoal = vehicle.goalOfPressureInspection + 1
            val pressureProgress = getPressureProgress(vehicle)
            VehicleItemProgress(
                Modifier.weight(1f),
                getPressureProgressString(vehicle),
                if (pressureProgress != 0 && pressureGoal != 0)
                    pressureProgress.toFloat() / pressureGoal.toFloat()
                else 0f,
                vehicle.canInspectPressure
            )
            // Fixed 40 dp gap between the two bars, which split the remaining width equally
            // through their weights.
            Spacer(Modifier.width(40.dp))
            // Same computation as pressure, using the tread depth interval and goal.
            val threadDepthGoal = vehicle.goalOfThreadDepthInspection + 1
            val threadDepthProgress = getThreadDepthProgress(vehicle)
            VehicleItemProgress(
                Modifier.weight(1f),
                getThreadDepthProgressString(vehicle),
                if (threadDepthProgress != 0 && threadDepthGoal != 0)
                    threadDepthProgress.toFloat() / threadDepthGoal.toFloat()
                else 0f,
                vehicle.canInspectTreadDepth
            )
        }
    }

    /**
     * Interval -1 means never inspected and 0 means today; any other value n is used both as the
     * plural quantity and as the number in the text, for example n = 3 gives the "3 days ago"
     * plural form.
     */
    @Composable
    private fun getPressureProgressString(vehicle: Vehicle): String {
        // A non-inspectable vehicle gets its fixed label, whatever its interval.
        if (!vehicle.canInspectPressure) return ProLogApplication.getContext()
            .getString(R.string.text_pneu_afericao_pressao_nao_aferivel)
        return when (val pressureInspectionInterval = vehicle.lastPressureInspectionInterval) {
            -1 -> stringResource(R.string.text_pneu_afericao_pressao_nunca_aferida)
            0 -> stringResource(R.string.text_pneu_afericao_pressao_aferida_hoje)
            else -> pluralStringResource(
                R.plurals.plurals_pneu_afericao_pressao_aferida_quantidade_dias_atras,
                pressureInspectionInterval,
                pressureInspectionInterval
            )
        }
    }

    /**
     * Same cases as the pressure label, but not composable: it reads strings and plurals through
     * the application context.
     */
    private fun getThreadDepthProgressString(vehicle: Vehicle): String {
        if (!vehicle.canInspectTreadDepth) return ProLogApplication.getContext()
            .getString(R.string.text_pneu_afericao_sulco_nao_aferivel)
        return when (val sulcosInspectionInterval = vehicle.lastThreadDepthInspectionInterval) {
            -1 -> ProLogApplication.getContext().getString(R.string.text_pneu_afericao_sulco_nunca_aferido)
            0 -> ProLogApplication.getContext().getString(R.string.text_pneu_afericao_sulco_aferido_hoje)
            else -> ProLogApplication.getContext().resources.getQuantityString(
                R.plurals.plurals_pneu_afericao_sulco_aferido_quantidade_dias_atras,
                sulcosInspectionInterval,
                sulcosInspectionInterval
            )
        }
    }

    // Label above a progress bar; when the item is not inspectable the bar is empty and its track is dimmed.
    @Composable
    private fun VehicleItemProgress(
        modifier: Modifier,
        label: String,
        progress: Float,
        isInspectable: Boolean
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = label,
                color = colorResource(id = R.color.secondary_text),
                fontSize = dimensionResource(id = R.dimen.font_tiny).value.sp
            )
            // Clipping to the rounded shape gives the 7 dp bar its round ends.
            LinearProgressIndicator(
                progress = if (isInspectable) progress else 0f,
                modifier = Modifier
                    .height(7.dp)
                    .border(0.dp, Color.Transparent, RoundedCornerShape(5.dp))
                    .clip(RoundedCornerShape(8.dp)),
                color = colorResource(id = R.color.success_green),
                backgroundColor = colorResource(id = R.color.dark_gray).copy(alpha = if (isInspectable) 1f else 0.3f)
            )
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
            // Density converts the measured column height from pixels to dp for the side bar.
            val density = LocalDensity.current
            // Starts at 0 dp, so on the first frame the side bar has no height; it grows once the
            // column has been measured and the state change recomposes the row.
            val height = remember {
                mutableStateOf(0.dp)
            }

            // Status bar to the left of the text: green when the vehicle reports itself ok, red
            // otherwise.
            Spacer(
                modifier = Modifier
                    .background(
                        color = if (vehicle.isVehicleOk())
                            colorResource(R.color.success_green)
                        else
                            colorResource(R.color.danger_red)
                    )
                    .width(3.dp)
                    .height(height.value)
            )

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
                val titleFontSize = dimensionResource(id = R.dimen.font_large).value.sp

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = vehicle.plate,
                        fontSize = titleFontSize
                    )

                    // The fleet id, when present, follows the plate after a bullet in the same
                    // font size but a secondary color.
                    vehicle.fleetId?.let {
                        Text(
                            text = Separators.BULLET.stringRepresentation + " " + it,
                            color = colorResource(R.color.secondary_text),
                            fontSize = titleFontSize
                        )
                    }
                }

                // Applied tire count as a plural, followed by the missing tire text only when some
                // are missing; for example, 6 applied and 2 missing shows both parts, while 0
                // missing leaves an empty second part after the space.
                if (!vehicle.isNoTireApplied()) {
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
                    // Red bold warning for a vehicle with no tires applied, matching the toast
                    // shown when it is tapped.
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

	@Composable
	private fun SearchBoxTextField(searchText: String, onNewText: (String) -> Unit) {
		// Horizontal padding only; the info icon at the end opens CronogramaInformacoesDialog
		// through supportFragmentManager.
		PrologTextField(
			modifier = Modifier.padding(dimensionResource(id = R.dimen.spacing_small), 0.dp),
			text = searchText,
			onTextChanged = onNewText,
			labelText = stringResource(id = R.string.text_pneu_afericao_pesquisar_por_placa_ou_id_frota),
			leadingIcon = {
				Image(painter = painterResource(id = R.drawable.ic_search), contentDescription = null)
			},
			trailingIcon = {
				Image(
					painter = painterResource(R.drawable.ic_info),
					contentDescription = "Icon to illustrate an info button",
					modifier = Modifier
						.size(20.dp)
						.clickable(
							interactionSource = remember { MutableInteractionSource() },
							indication = ripple(true),
							onClick = {
								CronogramaInformacoesDialog.show(supportFragmentManager)
							}
						)
				)
			},
		)
	}

	/**
	 * Stateless switch: it shows the value owned by ActivityContent and forwards changes to the
	 * given callback.
	 */
	@Composable
	private fun HideVehiclesWithInspectionUpToDateSwitch(
		hideVehiclesWithInspectionUpToDate: Boolean,
		onHideVehiclesWithInspectionUpToDateStateChanged: (Boolean) -> Unit
	) {
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(dimensionResource(id = R.dimen.spacing_small), 0.dp),
			verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.SpaceBetween
		) {
			Text(
				text = stringResource(id = R.string.text_pneu_afericao_ocultar_veiculos_afericao_prazo),
				fontSize = dimensionResource(R.dimen.font_small).value.sp
			)
			Switch(
				checked = hideVehiclesWithInspectionUpToDate,
				onCheckedChange = {
					onHideVehiclesWithInspectionUpToDateStateChanged(it)
				}
			)
		}
	}

	@Composable
	private fun ItemHeaderContent(
		expandedInspectionItem: Boolean,
		item: InspectionItem
	) {
		// The header of an inspection item is laid out by ItemHeaderContentConstraintLayout: the
		// status bar, the item label with its vehicle count, the health tag and the expand arrow.
		// The status bar takes the measured height of the label column.
		val itemHeight = remember { mutableStateOf(0.dp) }

		// The header background turns light gray only while its item is expanded.
		ConstraintLayout(
			modifier = Modifier
				.fillMaxWidth()
				.background(
					if (expandedInspectionItem) colorResource(id = R.color.light_gray)
					else Color.Transparent
				)
		) {
			// Receives the shared itemHeight state so the status bar can follow the measured label
			// height; helper changes are ignored through the empty lambda.
			ItemHeaderContentConstraintLayout(
				scope = this,
				onHelpersChanged = {},
				item = item,
				activity = this@InspectionScheduleActivity,
				itemHeight = itemHeight,
				expandedInspectionItem = expandedInspectionItem
			).Content()
		}
	}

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

        // Plain remember, so the counter collapses again whenever the header item leaves
        // composition.
        var isUpToDateCounterExpanded by remember {
            mutableStateOf(false)
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            PrologExpandableItem(
                expanded = isUpToDateCounterExpanded,
                itemContent = {
                    Row(
                        modifier = Modifier
                            .padding(end = dimensionResource(id = R.dimen.spacing_small)),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        PrologExpandableArrow(
                            isExpanded = isUpToDateCounterExpanded,
                            arrowSize = 40.dp
                        )
                        // Overall bar: vehicles with both tread depth and pressure ok over all
                        // vehicles in the grouping; for example, 12 of 40 fills 0.3 and is
                        // labelled "12 / 40".
                        UpToDateProgress(
                            progress = calculateProgress(
                                totalVehiclesTreadDepthAndPressureOk,
                                totalVehicles
                            ),
                            label = "$totalVehiclesTreadDepthAndPressureOk / $totalVehicles"
                        )
                    }
                },
                expandableContent = {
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
                                // The denominator counts only vehicles that can have pressure
                                // inspected, so non-inspectable vehicles lower neither the label
                                // nor the fill.
                                UpToDateSubProgress(
                                    calculateProgress(
                                        totalVehiclesPressureOk,
                                        totalCanInspectPressureCount
                                    ),
                                    label = "$totalVehiclesPressureOk / $totalCanInspectPressureCount"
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
                                // Same as the pressure row, counted over vehicles that can have
                                // tread depth inspected.
                                UpToDateSubProgress(
                                    progress = calculateProgress(
                                        totalVehiclesTreadDepthOk,
                                        totalCanInspectTreadCount
                                    ),
                                    label = "$totalVehiclesTreadDepthOk / $totalCanInspectTreadCount"
                                )
                            }
                        }
                    }
                },
                onExpandedChanged = remember { { isUpToDateCounterExpanded = it } }
            )
        }
    }

    /**
     * The Box centers the bold label over the 20 dp bar, so the numbers sit on the bar itself.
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
     * Emits the bar and the label with no container of its own, so the caller's centered Box
     * stacks the text over the bar.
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
     * Shows the two labels joined by a slash; when both are empty the header shows just "/".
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
     * Null or zero in either argument gives 0 instead of dividing; otherwise the ratio is returned
     * as is, for example 3 and 4 give 0.75.
     */
    private fun calculateProgress(concludedTotal: Int?, totalAvailable: Int?): Float {
        return if (concludedTotal != null && concludedTotal != 0 && totalAvailable != null && totalAvailable != 0) {
            concludedTotal.toFloat() / totalAvailable
        } else {
            0f
        }
    }

    /**
     * Vehicle-level filter for expanded items: a vehicle is dropped when the switch is on and it
     * reports itself ok, otherwise it must match the search text.
     */
    private fun matchesFilters(
        hideOkVehicles: Boolean,
        vehicle: Vehicle,
        searchFilter: String
    ): Boolean {
        // A blank search still passes, since every plate contains the empty string left after
        // trimming.
        return !(hideOkVehicles && vehicle.isVehicleOk()) && vehicleMatchesSearchText(
            vehicle,
            searchFilter
        )
    }

    /**
     * Group-level filter: with the switch on, a group is hidden when all its vehicles are on
     * deadline; otherwise a blank search keeps it, and any other search keeps it only when at
     * least one vehicle matches.
     */
    private fun vehicleModelMatchesFilters(
        hideOkVehicles: Boolean,
        inspectionItem: InspectionItem,
        searchFilter: String
    ) = if (hideOkVehicles && inspectionItem.isAllVehiclesOnDeadline()) {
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
     * Trims the search and matches it case-insensitively inside the plate or the fleet id; a null
     * fleet id counts as no match, so " abc " matches plate "XABC123".
     */
    private fun vehicleMatchesSearchText(vehicle: Vehicle, searchFilter: String) =
        searchFilter.trim().let {
            vehicle.plate.contains(it, ignoreCase = true)
                    || vehicle.fleetId?.contains(it, ignoreCase = true) ?: false
        }

    /**
     * Days left within the goal, counting today: -1 (never inspected) and intervals past the goal
     * both give 0; for goal 7 and interval 2 the result is 6.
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
     * Same rule as the pressure progress, using the tread depth interval and goal.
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

    /**
     * First item of the list: the selected group/branch office, the alert about vehicles out of
     * deadline, the grouping options, the up-to-date counters, the search box and the switch that
     * hides the vehicles whose inspections are up to date.
     */
    @Composable
    private fun InspectionScheduleHeader(
        model: InspectionScheduleViewModel,
        hideVehiclesWithInspectionUpToDate: Boolean,
        onHideVehiclesWithInspectionUpToDateChange: (Boolean) -> Unit,
        searchText: String,
        onSearchTextChange: (String) -> Unit
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A filter with nothing selected shows an empty label.
            SelectedFilterIndicator(
                selectedGroupLabel = model.selectedGroup?.label ?: "",
                selectedBranchOfficeLabel = model.selectedBranchOffice?.label ?: ""
            )

            // Shown until the user ignores it or resolves the issues, which hides the vehicles
            // that are up to date.
            var showAlertMessage by rememberSaveable { mutableStateOf(true) }
            // Needs all three: the alert not dismissed, the view model reporting all vehicles out
            // of deadline (null counts as no), and the hide switch off.
            if (showAlertMessage && model.isAllVehiclesOutOfDeadline == true && !hideVehiclesWithInspectionUpToDate) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.fromHex("#fcf3cf"))
                        .padding(dimensionResource(id = R.dimen.spacing_small))
                ) {
                    Text(
                        text = stringResource(id = R.string.text_pneu_afericao_cronograma_alerta_veiculos_fora_prazo),
                        fontSize = dimensionResource(id = R.dimen.font_small).value.sp
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End
                    ) {
                        // Ignore only hides the alert; the second button also turns the hide
                        // switch on and logs a KPI event, and once the switch is on the alert
                        // condition stays false.
                        TextButton(onClick = { showAlertMessage = false }, content = ignoreAlertButtonContent)
                        TextButton(
                            onClick = {
                                onHideVehiclesWithInspectionUpToDateChange(true)
                                showAlertMessage = false
                                KpiUtils.logResolveInspectionIssuesBtnClicked()
                            },
                            content = resolveIssuesButtonContent
                        )
                    }
                }
            }

            Row(
                modifier = Modifier.padding(dimensionResource(id = R.dimen.spacing_small)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.text_pneu_afericao_cronograma_agrupar_por),
                    fontSize = dimensionResource(id = R.dimen.font_small).value.sp
                )
                Spacer(Modifier.width(dimensionResource(id = R.dimen.spacing_small)))
                val modelLabel = stringResource(id = R.string.text_pneu_afericao_cronograma_agrupar_modelo)
                val typeLabel = stringResource(id = R.string.text_pneu_afericao_cronograma_agrupar_tipo)
                // Tapping the outlined tag switches selectedGroupByOption, which recomposes both
                // this header and the group list; only the switch to vehicle type logs a KPI
                // event.
                if (selectedGroupByOption.value == GroupByOption.VEHICLE_MODEL) {
                    SelectedTag(label = modelLabel) {}
                    Spacer(Modifier.width(dimensionResource(id = R.dimen.spacing_small)))
                    NotSelectedTag(label = typeLabel) {
                        selectedGroupByOption.value = GroupByOption.VEHICLE_TYPE
                        KpiUtils.logInspectionScheduleGroupByVehicleType()
                    }
                } else {
                    NotSelectedTag(label = modelLabel) {
                        selectedGroupByOption.value = GroupByOption.VEHICLE_MODEL
                    }
                    Spacer(Modifier.width(dimensionResource(id = R.dimen.spacing_small)))
                    SelectedTag(label = typeLabel) {}
                }
            }

            // The counters are shown only once a schedule is loaded.
            model.inspectionSchedule?.let { schedule ->
                val groupBy = selectedGroupByOption.value
                // The per-grouping vehicle list feeds the pressure and tread counts, while the
                // overall totals come from the schedule's own methods for the same grouping.
                val vehicles = if (groupBy == GroupByOption.VEHICLE_MODEL)
                    schedule.vehicleModelsVehicles
                else
                    schedule.vehicleTypesVehicles
                Box(modifier = Modifier.padding(dimensionResource(id = R.dimen.spacing_small))) {
                    UpToDateCounter(
                        totalVehicles = schedule.getTotalNumberOfVehicles(groupBy),
                        totalVehiclesTreadDepthAndPressureOk = schedule.getTotalNumberOfVehiclesThreadDepthPressureOk(groupBy),
                        totalCanInspectTreadCount = vehicles.count { it.canInspectTreadDepth },
                        totalVehiclesTreadDepthOk = vehicles.count { it.canInspectTreadDepth && it.isTreadDepthInspectionOk() },
                        totalCanInspectPressureCount = vehicles.count { it.canInspectPressure },
                        totalVehiclesPressureOk = vehicles.count { it.canInspectPressure && it.isPressureInspectionOk() }
                    )
                }
            }

            // The search box writes through the callback to the state held in ActivityContent,
            // which filters both the groups and each group's vehicles.
            SearchBoxTextField(searchText = searchText, onNewText = onSearchTextChange)

            HideVehiclesWithInspectionUpToDateSwitch(
                hideVehiclesWithInspectionUpToDate = hideVehiclesWithInspectionUpToDate,
                onHideVehiclesWithInspectionUpToDateStateChanged = onHideVehiclesWithInspectionUpToDateChange
            )
            // Divides the header from the first group row.
            Divider(thickness = 0.7.dp)
        }
    }

    /**
     * Expanded content of an inspection item: one row per vehicle that passes the up-to-date
     * filter and the plate or fleet id search.
     */
    @Composable
    private fun ItemContent(
        item: InspectionItem,
        activity: InspectionScheduleActivity,
        hideVehiclesWithInspectionUpToDate: Boolean,
        searchText: String
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Vehicles are filtered again here, per vehicle, so an expanded group shows only the
            // rows that pass the switch and the search; each row is drawn through the passed
            // activity.
            item.vehicles
                .filter { matchesFilters(hideVehiclesWithInspectionUpToDate, it, searchText) }
                .forEach { vehicle -> activity.ScheduleItemVehicle(vehicle) }
        }
    }
}
