/*
 * Lists the vehicles held by PreventiveWorkOrderBeaconViewModel as expandable cards showing their
 * preventive maintenance plans, status colours and warning icons. onCreate gets one
 * activity-scoped model, observes its three completion streams and then sets ActivityContent.
 * ActivityContent filters model.availableItems by a status radio option and a search text before
 * drawing each card. The collapsed card shows vehicle data and, with permission function 158, a
 * menu that links a plan through a search dialog; the expanded card lists the plans with last and
 * next execution and a per-plan options dialog. Expansion per vehicle lives in the model's
 * expandedStateByItem, while filter and search text are saveable Compose state.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.annotation.ColorRes
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.colaborador.Colaborador
import br.com.fenlalin.prolog.commons.compose.FilterRadioGroupItem
import br.com.fenlalin.prolog.commons.compose.PrologActionSelectorDialog
import br.com.fenlalin.prolog.commons.compose.PrologErrorView
import br.com.fenlalin.prolog.commons.compose.PrologExpandableItem
import br.com.fenlalin.prolog.commons.compose.PrologFilterRadioGroup
import br.com.fenlalin.prolog.commons.compose.PrologLazyColumnPageable
import br.com.fenlalin.prolog.commons.compose.PrologProgressBar
import br.com.fenlalin.prolog.commons.compose.PrologRoundedTag
import br.com.fenlalin.prolog.commons.compose.PrologSearchBar
import br.com.fenlalin.prolog.commons.compose.PrologSearchDialog
import br.com.fenlalin.prolog.commons.compose.VelsaVioBar
import br.com.fenlalin.prolog.commons.compose.dialogFilter.PrologDialogFilterGroup
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory
import br.com.fenlalin.prolog.commons.extension.finishWithAnimatedSlide
import br.com.fenlalin.prolog.commons.extension.getHighlightedString
import br.com.fenlalin.prolog.commons.extension.toUserFriendlyShortFormat
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.MaintenancePlanListingDto
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.PlanListingDto
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenancePlanListingDto
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenancePlanStatusEnum
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenanceStatus
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.jvm.JvmStatic
import kotlinx.parcelize.Parcelize

/**
 * Activity to manage the lights
 */
class PreventiveWorkOrderBeaconActivity : BaseActivity() {
    /**
     * Builds the screen in a fixed order. The view model is obtained first, its three completion
     * LiveData streams are observed with this activity as lifecycle owner, and only then is the
     * Compose tree set. Every composable below receives that single model instance as a parameter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change. The item list and the per-vehicle expanded states kept in the
        // model therefore survive rotation.
        val model = createViewModel()

        setupOnUnlinkDoneObservable(model)

        setupPreTriggerDoneObservable(model)

        setupLinkPlanDoneObservable(model)

        setContent {
            ActivityContent(model = model)
        }
    }

    /**
     * The observer is bound to this activity's lifecycle. LiveData delivers to it only while the
     * activity is at least started and removes it when the activity is destroyed.
     */
    private fun setupOnUnlinkDoneObservable(viewModel: PreventiveWorkOrderBeaconViewModel) {
        viewModel.unlinkDoneObservable.observe(this) { }
    }

    /**
     * Same lifecycle-bound registration as the unlink stream, for the pre-trigger completion
     * stream.
     */
    private fun setupPreTriggerDoneObservable(viewModel: PreventiveWorkOrderBeaconViewModel) {
        viewModel.preTriggerDoneObservable.observe(this) { }
    }

    /**
     * Same lifecycle-bound registration, for the plan link completion stream.
     */
    private fun setupLinkPlanDoneObservable(viewModel: PreventiveWorkOrderBeaconViewModel) {
        viewModel.linkDoneObservable.observe(this) { }
    }

    /**
     * Uses the single-argument ViewModelProvider constructor, so the activity's default factory
     * creates the model. PreventiveWorkOrderBeaconViewModel has to be constructible by that
     * factory.
     */
    private fun createViewModel(): PreventiveWorkOrderBeaconViewModel {
        return ViewModelProvider(this)
                .get(PreventiveWorkOrderBeaconViewModel::class.java)
    }

    /**
     * Root composable: a top bar, then a Box. The Box's first child is the filter, search and list
     * column; its later children (filter dialog, error view and progress bar) are drawn over it,
     * aligned to the bottom end. The viewModel() default applies only when no model is passed, and
     * onCreate passes the activity's instance.
     */
    @Composable
    private fun ActivityContent(
        model: PreventiveWorkOrderBeaconViewModel = viewModel()
    ) {
        Column {
            // The bar title is the activity title converted to text. The filter button action
            // object is built anew on each recomposition.
            VelsaVioBar(
                title.toString(),
                onBackButtonClicked = { finishWithAnimatedSlide() },
                showFilterButton = true,
                onFilterButtonClicked = ShowFilterDialogAction(model)
            )
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
                contentAlignment = Alignment.BottomEnd
            ) {
                Column {
                    // rememberSaveable stores the chosen option in saved state, since the options
                    // are Parcelable, so after recreation it may come back as a new instance.
                    // filterableStatusMatches still recognises it because the option classes
                    // compare by class, not identity. The initial value is the first list entry,
                    // the include-all option.
                    var filterOptionSelected by rememberSaveable {
                        mutableStateOf(availableStatusFilterOptions.first())
                    }
                    PrologFilterRadioGroup(
                        Modifier
                            .padding(horizontal = 12.dp)
                            .padding(top = 14.dp),
                        availableStatusFilterOptions,
                        { filterOptionSelected = it },
                        filterOptionSelected
                    )
                    // The search text also survives recreation. The clear callback sets it to an
                    // empty string, which makes matchesSearchText accept every vehicle again.
                    var searchText by rememberSaveable { mutableStateOf("") }
                    PrologSearchBar(
                        Modifier
                            .padding(horizontal = 12.dp)
                            .padding(top = dimensionResource(R.dimen.spacing_small)),
                        searchText,
                        { searchText = it },
                        { searchText = "" },
                        stringResource(R.string.text_category_subcategory_listing_search_field_placeholder)
                    )
                    // Filtering runs inside the list content, so each recomposition of this
                    // content re-applies the current filter and search text to
                    // model.availableItems.
                    PrologLazyColumnPageable(
                        Modifier
                            .fillMaxSize()
                            .padding(horizontal = 12.dp),
                        {},
                        true
                    ) {
                        // Only the vehicles whose status matches the chosen option and whose
                        // plate, fleet id or plans match the search text are listed.
                        val vehicles = model.availableItems.filter {
                            // Both conditions must hold. For example, with the up-to-date option
                            // and search "abc", a vehicle in UP_TO_DATE whose plate, fleet id,
                            // type, make and model lack "abc" is dropped.
                            filterableStatusMatches(filterOptionSelected, it) && matchesSearchText(searchText, it)
                        }
                        // Items are addressed by position without keys, so any state remembered
                        // inside an item follows the index. VehicleItem keeps the expanded flag in
                        // the model by vehicleId rather than in its own remember, so the flag
                        // follows the vehicle.
                        items(vehicles.size) { index ->
                            VehicleItem(model, vehicles[index], searchText)
                        }
                    }
                }
                // The filter dialog is visible while model.showFilterDialog is true. Closing goes
                // through HideFilterDialogAction, the chosen group and branch office go to their
                // handler objects, and FetchBeaconForSelectedBranch is passed last.
                PrologDialogFilterGroup(
                    model.showFilterDialog,
                    HideFilterDialogAction(model),
                    model.availableGroups,
                    supportFragmentManager,
                    false,
                    model.selectedGroup,
                    model.selectedBranchOffice,
                    GroupFilterSelectedHandler(model),
                    BranchOfficeFilterSelectedHandler(model),
                    null,
                    null,
                    {},
                    {},
                    FetchBeaconForSelectedBranch(model)
                )
                // Shown whenever the model holds an async task error. The message is built from
                // the wrapped throwable, which is null when there is no error.
                PrologErrorView(
                    model.asyncTaskError != null,
                    ErrorMessageFactory.create(
                        ProLogApplication.getContext(),
                        model.asyncTaskError?.throwable
                    ),
                    InvokeAsyncTaskErrorCallback(model),
                    if (model.availableItems.isNotEmpty()) {
                        // The clear-error action is passed only when items are already loaded.
                        // With an empty list, null is passed in its place, and the error view
                        // keeps only the InvokeAsyncTaskErrorCallback action.
                        ClearAsyncTaskError(model)
                    } else {
                        null
                    }
                )
                // Drawn last in the Box, so while doingAsyncOperation is true the progress bar
                // sits above the list, the dialog and the error view.
                PrologProgressBar(model.doingAsyncOperation)
            }
        }
    }

    /**
     * Returns true when the trimmed search text is empty, or when the untrimmed text occurs,
     * ignoring case, in the plate, fleet id, type, make or model. A vehicle without a fleet id is
     * tested against "-", so a search for "-" matches it. Example: "ab" matches plate "XAB1234"; "
     * " matches every vehicle; "ab " matches only where that trailing space is present too.
     */
    internal fun matchesSearchText(
        searchText: String,
        vehicle: VehicleMaintenancePlanListingDto
    ): Boolean {
        return (
                searchText.trim() == ""
                        || vehicle.vehiclePlate.contains(
                    searchText,
                    ignoreCase = true
                ) || (vehicle.vehicleFleetId ?: "-").contains(
                    searchText,
                    ignoreCase = true
                ) || vehicle.vehicleType.contains(
                    searchText,
                    ignoreCase = true
                ) || vehicle.vehicleMake.contains(
                    searchText,
                    ignoreCase = true
                ) || vehicle.vehicleModel.contains(
                    searchText,
                    ignoreCase = true
                )
                )
    }

    /**
     * Because && binds tighter than ||, this reads as: the include-all option, or an option paired
     * with its equal vehicle status. Example: the not-performed option with a NO_PLAN vehicle
     * gives false, while the include-all option gives true for every status. The comparisons use
     * the options' class-based equals.
     */
    internal fun filterableStatusMatches(
        item: FilterRadioGroupItem,
        vehicle: VehicleMaintenancePlanListingDto
    ): Boolean {
        return (
                item == includeAllOption
                        || item == upToDate
                        && vehicle.status == VehicleMaintenanceStatus.UP_TO_DATE
                        || item == notPerformed
                        && vehicle.status == VehicleMaintenanceStatus.NOT_PERFORMED
                        || item == noPlan
                        && vehicle.status == VehicleMaintenanceStatus.NO_PLAN
                )
    }

    /**
     * Draws one vehicle as a card with a 3 dp coloured strip on the left and an expandable body.
     * The strip has 0 dp height on the first frame. After layout, onGloballyPositioned sets it to
     * the measured body height, which triggers another composition, so the strip follows the card
     * as it expands or collapses.
     */
    @Composable
    internal fun VehicleItem(
        model: PreventiveWorkOrderBeaconViewModel,
        dto: VehicleMaintenancePlanListingDto,
        searchText: String
    ) {
        // Height of the colored side indicator, kept equal to the measured item height
        var coloredIndicator by remember { mutableStateOf(0.dp) }
        val density = LocalDensity.current

        Card(elevation = 4.dp) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Strip colour by vehicle status: green when up to date, red when not performed,
                // dark grey when there is no plan.
                val color = colorResource(
                    id = getVehicleIndicatorSolidColorByStatus(vehicleStatus = dto.status)
                )

                Spacer(
                    modifier = Modifier
                        .height(coloredIndicator)
                        .width(3.dp)
                        .background(color = color)
                )

                // putIfAbsent keeps the first state stored for a vehicleId. remember is still
                // called on every composition, but its fresh state is ignored once the map has an
                // entry. The expanded flag therefore lives in the model and survives the item
                // leaving and re-entering the lazy list.
                model.expandedStateByItem.putIfAbsent(
                    dto.vehicleId,
                    remember(dto.vehicleId.toString()) { mutableStateOf(false) }
                )
                // The state object itself is handed to the collapsed content, while only its
                // current value drives the padding and the expandable item.
                val vehicleExpandedState = model.expandedStateByItem[dto.vehicleId]
                val expanded = vehicleExpandedState?.value ?: false
                // The bottom padding is 6 dp only when collapsed. The measured height includes
                // this padding because onGloballyPositioned precedes padding in the modifier
                // chain. Each content slot constructs a lambda object from the activity, model and
                // vehicle and invokes it at once, so the slot content is rebuilt on every
                // composition of that slot.
                PrologExpandableItem(
                    modifier = Modifier
                        .onGloballyPositioned {
                            // Converts measured pixels to dp with the current density; for
                            // example, 300 px at density 2.0 gives 150 dp for the strip.
                            coloredIndicator = with(density) { it.size.height.toDp() }
                        }
                        .padding(
                            start = 0.dp,
                            top = 6.dp,
                            end = 0.dp,
                            bottom = if (expanded) 0.dp else 6.dp
                        ),
                    expanded = expanded,
                    itemContent = {
                        CardCollapsedContentLambda(this@PreventiveWorkOrderBeaconActivity, model, dto, searchText, vehicleExpandedState)()
                    },
                    expandableContent = {
                        CardExpandedContentLambda(this@PreventiveWorkOrderBeaconActivity, model, dto, searchText)()
                    },
                    onExpandedChanged = {
                        model.expandedStateByItem[dto.vehicleId]?.value = it
                    }
                )
            }
        }
    }

    /**
     * Expanded content of a vehicle card: the list of its maintenance plans, each one with an
     * options dialog, a header and its last and next execution side by side.
     */
    @Composable
    internal fun CardExpandedContent(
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
            // Remembered once for the whole card, outside the plan loop. Every plan's options
            // dialog in the same card therefore reads and writes this one selection.
            val selectedOption: MutableState<PrologActionSelectorDialog.Option?> = remember {
                mutableStateOf(null)
            }
            // With no plans, a grey italic placeholder is shown and the loop below draws nothing.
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
                    // Each plan has its own dialog flag. remember inside a loop is positional, so
                    // the flag belongs to the index, not to the plan id.
                    val showOptions = remember { mutableStateOf(false) }
                    // Tapping anywhere on the plan row opens its options dialog. The click lambda
                    // is remembered, so the modifier gets the same instance on every
                    // recomposition.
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
                            // Options are rebuilt on each composition from the plan status and the
                            // user's permissions. A NO_SCHEDULED plan seen by a user without
                            // function 158 gets an empty list.
                            val options = mutableListOf<PrologActionSelectorDialog.Option>()
                            if (plan.status != VehicleMaintenancePlanStatusEnum.NO_SCHEDULED) {
                                options.add(toAnticipatePlanExecutionOption)
                            }

                            // Function 158 grants permission to unlink plans from the vehicle.
                            if (Colaborador.getVisaoColaborador().hasAccessToFunction(158)) {
                                options.add(unlinkPlanOption)
                            }

                            // PlanActionOptionConfirmed receives the plan id, the vehicle, the
                            // shared selection and this plan's visibility flag. The first
                            // remembered lambda only sets showOptions to false; the last one also
                            // resets the selection.
                            PrologActionSelectorDialog(
                                showOptions.value,
                                remember { { showOptions.value = false } },
                                stringResource(id = R.string.text_wo_preventive_beacon_options_dialog_title),
                                stringResource(id = R.string.text_wo_preventive_beacon_options_dialog_hint),
                                options,
                                selectedOption.value,
                                { option -> selectedOption.value = option },
                                PlanActionOptionConfirmed(
                                    viewModel,
                                    vehicleMaintenancePlanId,
                                    vehicle,
                                    selectedOption,
                                    showOptions
                                ),
                                remember {
                                    {
                                        // Clearing both values means the next opening of any plan
                                        // dialog in this card starts without a preselected option.
                                        showOptions.value = false
                                        selectedOption.value = null
                                    }
                                }
                            )

                            // Plan name and status tag; the name is highlighted where it contains
                            // the search text.
                            PlanHeader(plan, searchText)

                            Spacer(modifier = Modifier.height(5.dp))

                            // Holds the measured height of the execution row so the vertical
                            // divider between its halves can match it. It starts at 0 dp and is
                            // filled after the first layout, causing one extra composition. The
                            // callback is remembered per density so the pixel conversion uses the
                            // current density.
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
                                // Both bodies get weight 1f, splitting the row width equally
                                // around the divider.
                                PlanLastExecutionBody(Modifier.weight(1f), plan, searchText, vehicle)

                                // The height comes from the measured row. The vertical padding
                                // placed after it insets the line by 8 dp at each end.
                                Divider(
                                    modifier = Modifier
                                        .padding(horizontal = 8.dp)
                                        .width(1.dp)
                                        .height(bodyHeightDp.value)
                                        .padding(vertical = 8.dp)
                                )

                                // The next-execution side needs the vehicle's current odometer to
                                // work out the kilometres left for its warning icon.
                                PlanNextExecutionBody(
                                    Modifier.weight(1f),
                                    plan,
                                    searchText,
                                    vehicleCurrentOdometerReading
                                )
                            }
                        }
                    }
                    // Every plan, including the last, is followed by a divider with 15 dp of space
                    // on each side.
                    Spacer(modifier = Modifier.height(15.dp))
                    Divider()
                    Spacer(modifier = Modifier.height(15.dp))
                }
            }
        }
    }

    /**
     * Left half of a plan body: last execution odometer and date, each after a bold label and
     * highlighted where it contains the search text.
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
            // The odometer is turned into text before highlighting, so searching "120" highlights
            // those digits inside "12000".
            Text(
                text = (planSchedule.lastExecutionOdometer.toString()).getHighlightedString(searchText = searchText, prefix = stringResource(
                        id = R.string.text_wo_preventive_beacon_km_last_performing_label
                    ), prefixWeight = FontWeight.W500)
            )
            Spacer(modifier = Modifier.height(4.dp))
            // A missing last execution date is shown as "-".
            val formattedDate = planSchedule.lastExecutionDate?.toUserFriendlyShortFormat() ?: "-"
            Text(
                text = (formattedDate).getHighlightedString(searchText = searchText, prefix = stringResource(
                        id = R.string.text_wo_preventive_beacon_date_last_performing_label
                    ), prefixWeight = FontWeight.W500)
            )
        }
    }

    // Draws the "next execution" block of a maintenance plan: the kilometre and date lines
    // and their warning icons.
    @Composable
    private fun PlanNextExecutionBody(
        modifier: Modifier,
        dto: MaintenancePlanListingDto,
        searchText: String,
        vehicleCurrentOdometerReading: Long
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.text_wo_preventive_beacon_next_execution_label),
                fontSize = 15.sp,
                fontWeight = FontWeight.W500
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // When a next kilometre exists, it is printed and compared with the current
                // odometer unless the plan is NO_SCHEDULED, so up-to-date plans can also show the
                // icon. Without a next kilometre, the line shows "-" and no icon.
                dto.nextPerformingKm?.let { kmNextExecution ->
                    Text(
                        text = (kmNextExecution.toString()).getHighlightedString(searchText = searchText, prefix = stringResource(id = R.string.text_wo_preventive_beacon_km_next_performing_label), prefixWeight = FontWeight.W500),
                    )
                    if (dto.status != VehicleMaintenancePlanStatusEnum.NO_SCHEDULED) {
                        // Kilometres remaining, negative once the odometer has passed the target.
                        // Example: target 50000 with odometer 48800 gives 1200.
                        val kmLeft = kmNextExecution - vehicleCurrentOdometerReading
                        // Only gaps below 2000 km get an icon. For example, 1200 km shows yellow;
                        // 800 km or any negative gap shows red, since 1000 km and below is red;
                        // 2000 km or more shows none.
                        val lessThan2ThousandKmLeft = kmLeft < MAXIMUM_KM_DIFFERENCE_TO_WARNING
                        if (lessThan2ThousandKmLeft) {
                            KmWarningIcon(kmLeft)
                        }
                    }
                } ?: run {
                    Text(
                        text = ("-").getHighlightedString(searchText = searchText, prefix = stringResource(id = R.string.text_wo_preventive_beacon_km_next_performing_label), prefixWeight = FontWeight.W500),
                    )
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The date line mirrors the kilometre line, but its warning appears only for
                // NOT_PERFORMED plans.
                dto.nextPerformingDate?.let { dateNextExecution ->
                    Text(
                        text = (dateNextExecution.toUserFriendlyShortFormat()).getHighlightedString(searchText = searchText, prefix = stringResource(id = R.string.text_wo_preventive_beacon_date_next_performing_label), prefixWeight = FontWeight.W500),
                    )
                    if (dto.status == VehicleMaintenancePlanStatusEnum.NOT_PERFORMED) {
                        // Uses the device's current date in its default time zone, so the icon can
                        // change after midnight without any new data.
                        val currentDate = LocalDate.now()
                        // Whole days from today to the target, negative when the date is past.
                        // Example: from the 10th to the 20th of the same month gives 10.
                        val daysUntilNextDate = ChronoUnit.DAYS.between(currentDate, dateNextExecution)

                        // Only gaps below 15 days get an icon: 10 days is yellow, 5 or fewer
                        // (including overdue, negative gaps) is red, and 15 or more shows none.
                        if (daysUntilNextDate < MAXIMUM_DAYS_DIFFERENCE_TO_WARNING) {
                            DateWarningIcon(daysUntilNextDate)
                        }
                    }
                } ?: run {
                    Text(
                        text = ("-").getHighlightedString(searchText = searchText, prefix = stringResource(id = R.string.text_wo_preventive_beacon_date_next_performing_label), prefixWeight = FontWeight.W500),
                    )
                }

            }
        }
    }

    /**
     * The plan name takes the remaining width. The status tag on the right uses the plan colour
     * for its text and the lighter background colour for both its border and its fill.
     */
    @Composable
    private fun PlanHeader(
        dto: MaintenancePlanListingDto,
        searchText: String,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = (dto.name).getHighlightedString(searchText = searchText),
                modifier = Modifier.weight(1F),
                fontSize = 16.sp,
                fontWeight = FontWeight.W600,
            )

            // Toda vez que mudar a cor do indicador e\ou a cor da borda deve ser alterado juntamente.
            PrologRoundedTag(
                labelText = stringResource(dto.status.legibleStringResource),
                fontSize = dimensionResource(id = R.dimen.font_small).value.sp,
                textColor = colorResource(id = getPlanIndicatorColorByStatus(dto.status)),
                fontWeight = FontWeight.Medium,
                borderColor = colorResource(id = getPlanTagBackgroundColorByStatus(dto.status)),
                backgroundColor = colorResource(id = getPlanTagBackgroundColorByStatus(dto.status)),
                borderCornerSize = 100.dp,
                horizontalPadding = 5.dp
            )
        }
    }

    /**
     * Callers invoke this only below MAXIMUM_KM_DIFFERENCE_TO_WARNING. In practice, yellow
     * therefore covers 1001 to 1999 km, and red covers 1000 km or less, including overdue values.
     */
    @Composable
    private fun KmWarningIcon(kmsUntilNextPerforming: Long) {
        // Red when at most 1000 km remain, yellow otherwise
        val iconColor = if(kmsUntilNextPerforming <= MAXIMUM_KM_DIFFERENCE_TO_WARNING_RED) {
            R.color.inactive_red
        } else {
            R.color.warning_yellow
        }

        // The start padding sits inside the 20 dp size, so the drawn glyph is smaller than 20 dp
        // by that spacing.
        Icon(
            imageVector = Icons.Outlined.Warning,
            contentDescription = "Warning icon indicating if it is close to the preventive date",
            modifier = Modifier
                .size(20.dp)
                .padding(start = dimensionResource(id = R.dimen.spacing_tiny)),
            tint = colorResource(id = iconColor)
        )
    }

    /**
     * Called only below 15 days, so yellow covers 6 to 14 days and red covers 5 days or fewer,
     * including past dates.
     */
    @Composable
    private fun DateWarningIcon(daysUntilNextPerforming: Long) {
        // Red when at most 5 days remain, yellow otherwise
        val iconColor = if(daysUntilNextPerforming <= MAXIMUM_DAYS_DIFFERENCE_TO_WARNING_RED) {
            R.color.inactive_red
        } else {
            R.color.warning_yellow
        }

        Icon(
            imageVector = Icons.Outlined.Warning,
            contentDescription = "Warning icon indicating if it is close to the preventive date",
            modifier = Modifier
                .size(20.dp)
                .padding(start = dimensionResource(id = R.dimen.spacing_tiny)),
            tint = colorResource(id = iconColor)
        )
    }

    /**
     * Collapsed header of a vehicle card: a rotating arrow, the vehicle's text info and, for
     * permitted users, an options menu. An Animatable draws the arrow, while the saveable
     * currentRotation records the last finished angle, so a recreated card starts from that angle
     * rather than from 0.
     */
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
            var currentRotation by rememberSaveable { mutableStateOf(0F) }
            // No key is given, so the Animatable is created once with the saved angle; after that,
            // only the effects below move it.
            val animatedArrowRotation = remember {
                Animatable(currentRotation)
            }

            // Turn the arrow up when the card opens
            LaunchedEffect(expanded && currentRotation != 180F) {
                // The effect key is the whole condition, so the effect relaunches whenever the
                // condition flips, and the check is repeated inside. Example: expanding makes the
                // key true; the arrow animates to 180 and currentRotation becomes 180. That makes
                // the key false, and the relaunched effect does nothing.
                if (expanded && currentRotation != 180F) {
                    animatedArrowRotation.animateTo(180F)
                    currentRotation = 180F
                }
            }

            // Turn the arrow back down when the card closes
            LaunchedEffect(!expanded && currentRotation != 0F) {
                // Mirror of the opening effect: collapsing animates back to 0 and records 0 once
                // the animation ends.
                if (!expanded && currentRotation != 0F) {
                    animatedArrowRotation.animateTo(0F)
                    currentRotation = 0F
                }
            }

            val arrowRes = painterResource(R.drawable.expand_more_arrow_down)
            // Reading animatedArrowRotation.value during composition makes each animation frame
            // recompose this row with the new angle.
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
            Column(
                modifier = Modifier.weight(1F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The search text is passed down, so plate, fleet id, type, make, model and
                // odometer are highlighted where they contain it.
                VehicleMainInfo(dto = dto, searchText = searchText,)
                VehicleComplementInfo(dto = dto, query = searchText,)
            }

            Box(
                modifier = Modifier.align(Alignment.Top)
            ) {
                // Aligned to the top, so the menu button stays at the top right however tall the
                // info column grows.
                PlateOptionsButton(model = model, dto = dto)
            }
        }
    }

    /**
     * Vehicle-level menu. The more button opens an action dialog whose only entry is
     * addPlanOption. Confirming that entry hides the dialog and shows a plan search dialog, and
     * choosing a plan there calls model.linkPlan with the plan id and this vehicle's id. Without
     * function 158, neither the button nor the action dialog is composed.
     */
    @Composable
    private fun PlateOptionsButton(
        model: PreventiveWorkOrderBeaconViewModel,
        dto: VehicleMaintenancePlanListingDto
    ) {
        // Plain remember, so an open plan search dialog is not restored after recreation. The
        // action dialog flag below is saveable and does come back.
        var isPlanSearchVisible by remember { mutableStateOf(false) }
        if (isPlanSearchVisible) {
            // The plan list is rebuilt on each composition while the dialog is open, with plans
            // the vehicle already has marked as disabled.
            val plans = disableDuplicatePlansForTheVehicle(this@PreventiveWorkOrderBeaconActivity, model, dto)
            // The selected item is cast to PlanListingDto, so an item of any other type would
            // throw a ClassCastException. Both choosing and cancelling hide the dialog.
            PrologSearchDialog(
                stringResource(R.string.text_wo_preventive_beacon_plan_search_box_title),
                stringResource(R.string.text_wo_preventive_beacon_plan_search_box_hint),
                plans,
                { selectedItem ->
                    model.linkPlan((selectedItem as PlanListingDto).id, dto.vehicleId)
                    isPlanSearchVisible = false
                },
                { isPlanSearchVisible = false }
            )
        }

        // The list is rebuilt on each composition but holds the single companion instance, so the
        // equality check on confirmation matches.
        val options = listOf(addPlanOption)
        var prologActionSelectorDialogVisible by rememberSaveable { mutableStateOf(false) }
        // The selection is not saveable, so after recreation the dialog may reopen with nothing
        // selected.
        var selectedOption by remember { mutableStateOf<PrologActionSelectorDialog.Option?>(null) }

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
                        // Only addPlanOption leads to another step; any other option simply closes
                        // the dialog.
                        isPlanSearchVisible = true
                    }
                    // Both closing paths clear the selection, so the next opening starts empty.
                    prologActionSelectorDialogVisible = false
                    selectedOption = null
                },
                {
                    prologActionSelectorDialogVisible = false
                    selectedOption = null
                }
            )
            // Opens the action dialog; the icon is given no content description.
            IconButton(onClick = { prologActionSelectorDialogVisible = true }) {
                Icon(Icons.Default.MoreVert, contentDescription = null)
            }
        }
    }

    // Shows vehicle type, odometer, make and model in two columns, highlighting the search text.
    @Composable
    private fun VehicleComplementInfo(
        dto: VehicleMaintenancePlanListingDto,
        query: String
    ) {
        // Two equal-width columns: type over current odometer on the left, make over model on the
        // right, each after a label and highlighted where it matches the query.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = dto.vehicleType.getHighlightedString(searchText = query, prefix = stringResource(id = R.string.text_wo_preventive_beacon_vehicle_type)),
                    color = colorResource(id = R.color.secondary_text),
                    fontSize = dimensionResource(id = R.dimen.font_small).value.sp,
                )
                Spacer(
                    modifier = Modifier.height(
                        dimensionResource(id = R.dimen.spacing_very_tiny),
                    )
                )
                // The odometer number is converted to text, so searching digits highlights them
                // within it.
                Text(
                    text = dto.currentOdometerReading.toString().getHighlightedString(searchText = query, prefix = stringResource(id = R.string.text_wo_preventive_beacon_current_km)),
                    color = colorResource(id = R.color.secondary_text),
                    fontSize = dimensionResource(id = R.dimen.font_small).value.sp,
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = dto.vehicleMake.getHighlightedString(searchText = query, prefix = stringResource(id = R.string.text_wo_preventive_beacon_vehicle_make)),
                    color = colorResource(id = R.color.secondary_text),
                    fontSize = dimensionResource(id = R.dimen.font_small).value.sp,
                )
                Spacer(
                    modifier = Modifier.height(
                        dimensionResource(id = R.dimen.spacing_very_tiny),
                    )
                )
                Text(
                    text = dto.vehicleModel.getHighlightedString(searchText = query, prefix = stringResource(id = R.string.text_wo_preventive_beacon_vehicle_model)),
                    color = colorResource(id = R.color.secondary_text),
                    fontSize = dimensionResource(id = R.dimen.font_small).value.sp,
                )
            }
        }
    }

    // Lays out the vehicle's plate and fleet id next to its maintenance status tag.
    @Composable
    private fun VehicleMainInfo(
        dto: VehicleMaintenancePlanListingDto,
        searchText: String
    ) {

        Row(
            Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            Column(
                modifier = Modifier.weight(1F),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                // The plate is clipped to one line with an ellipsis, so a long plate stays within
                // its half of the row.
                Text(
                    text = dto.vehiclePlate.getHighlightedString(searchText = searchText),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier,
                )

                Spacer(Modifier.height(dimensionResource(id = R.dimen.spacing_very_tiny)))
                // A missing fleet id is shown as "-", the same value matchesSearchText tests
                // against.
                Text(
                    text = (dto.vehicleFleetId ?: "-").getHighlightedString(searchText = searchText, prefix = stringResource(id = R.string.text_wo_preventive_beacon_fleet_id_label)),
                    modifier = Modifier,
                    color = colorResource(id = R.color.secondary_text),
                    fontSize = dimensionResource(id = R.dimen.font_small).value.sp,
                )
            }

            Column(
                modifier = Modifier
                    .weight(1F)
                    .padding(top = 4.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                // Unlike the plan tag, the vehicle tag uses the solid status colour for its text
                // and border, and the transparent variant as its fill.
                PrologRoundedTag(
                    modifier = Modifier
                        .padding(end = dimensionResource(id = R.dimen.spacing_small)),
                    labelText = stringResource(dto.status.legibleStringResource),
                    fontSize = dimensionResource(id = R.dimen.font_small).value.sp,
                    textColor = colorResource(id = getVehicleIndicatorSolidColorByStatus(dto.status)),
                    fontWeight = FontWeight.Medium,
                    borderColor = colorResource(id = getVehicleIndicatorSolidColorByStatus(dto.status)),
                    backgroundColor = colorResource(
                        id = getVehicleIndicatorTransparentColorByStatus(
                            vehicleStatus = dto.status
                        )
                    ),
                    borderCornerSize = 100.dp
                )
            }
        }
    }

    // A plan stays available unless the vehicle is known to already have it.
    @Composable
    private fun disableDuplicatePlansForTheVehicle(
        activity: PreventiveWorkOrderBeaconActivity,
        viewModel: PreventiveWorkOrderBeaconViewModel,
        dto: VehicleMaintenancePlanListingDto
    ): List<PlanListingDto> {
        // Returns copies of the model's plans with enabled recomputed; the list passed to the
        // dialog is a new one built by map.
        return viewModel.availablePlans.map {
            // vehicleAlreadyHasThePlan yields null when the vehicle's plan list is null, and !=
            // true treats that as not having the plan, so every plan stays enabled. Example: a
            // vehicle with plans 3 and 7 disables only plans 3 and 7.
            it.copy(
                enabled = activity.vehicleAlreadyHasThePlan(dto, it) != true
            )
        }
    }

    /**
     * Matches by id only. Returns null when maintenancePlans is null, and false when it is empty.
     */
    private fun vehicleAlreadyHasThePlan(
        dto: VehicleMaintenancePlanListingDto,
        it: PlanListingDto
    ): Boolean? {
        return dto.maintenancePlans?.any { vehiclePlan ->
            vehiclePlan.id == it.id
        }
    }

    /**
     * Exhaustive when with no else branch. Adding a VehicleMaintenanceStatus constant stops
     * compilation until a colour is chosen here and in the transparent variant.
     */
    @ColorRes
    private fun getVehicleIndicatorSolidColorByStatus(vehicleStatus: VehicleMaintenanceStatus): Int {
        val color = when (vehicleStatus) {
            VehicleMaintenanceStatus.UP_TO_DATE -> R.color.active_green
            VehicleMaintenanceStatus.NOT_PERFORMED -> R.color.inactive_red
            VehicleMaintenanceStatus.NO_PLAN -> R.color.prolog_dark_greyzy
        }

        return color
    }

    /**
     * Lighter counterpart of the solid colour for each status, used as the vehicle tag fill.
     */
    @ColorRes
    private fun getVehicleIndicatorTransparentColorByStatus(vehicleStatus: VehicleMaintenanceStatus): Int {
        val color = when (vehicleStatus) {
            VehicleMaintenanceStatus.UP_TO_DATE -> R.color.active_green_background
            VehicleMaintenanceStatus.NOT_PERFORMED -> R.color.inactive_red_background
            VehicleMaintenanceStatus.NO_PLAN -> R.color.light_gray
        }

        return color
    }

    /**
     * Plan colours mirror the vehicle ones, with NO_SCHEDULED given the same dark grey as a
     * vehicle with no plan.
     */
    @ColorRes
    private fun getPlanIndicatorColorByStatus(planStatus: VehicleMaintenancePlanStatusEnum): Int {
        val color = when (planStatus) {
            VehicleMaintenancePlanStatusEnum.UP_TO_DATE -> R.color.active_green
            VehicleMaintenancePlanStatusEnum.NOT_PERFORMED -> R.color.inactive_red
            VehicleMaintenancePlanStatusEnum.NO_SCHEDULED -> R.color.prolog_dark_greyzy
        }

        return color
    }

    /**
     * Used as both border and fill of the plan tag, and shares its when branches with
     * getPlanIndicatorColorByStatus.
     */
    @ColorRes
    private fun getPlanTagBackgroundColorByStatus(planStatus: VehicleMaintenancePlanStatusEnum): Int {
        val color = when (planStatus) {
            VehicleMaintenancePlanStatusEnum.UP_TO_DATE -> R.color.active_green_background
            VehicleMaintenancePlanStatusEnum.NOT_PERFORMED -> R.color.inactive_red_background
            VehicleMaintenancePlanStatusEnum.NO_SCHEDULED -> R.color.light_gray
        }

        return color
    }

    companion object {
        private val TAG = PreventiveWorkOrderBeaconActivity::class.java.simpleName

        /**
         * Single instances serve both as the radio group items and as the targets of the equality
         * checks in filterableStatusMatches. The list order sets the display order and the
         * default, includeAllOption.
         */
        val includeAllOption = IncludeAllOptions()
        private val upToDate = UpToDate()
        private val notPerformed = NotPerformed()
        private val noPlan = NoPlanFilter()

        val availableStatusFilterOptions =
            listOf<FilterRadioGroupItem>(includeAllOption, upToDate, notPerformed, noPlan)

        private val showWorkOrdersOption: PrologActionSelectorDialog.Option = createShowWorkOrdersOption()

        /**
         * Option objects are created once, when the companion is initialised, so every dialog
         * compares against the same instances.
         */
        private val addPlanOption: PrologActionSelectorDialog.Option = createAddPlanOption()

        val toAnticipatePlanExecutionOption: PrologActionSelectorDialog.Option =
            createToAnticipatePlanExecutionOption()

        val unlinkPlanOption: PrologActionSelectorDialog.Option = createUnlinkPlanOption()

        /**
         * Warning thresholds: kilometre and day gaps below the first pair get an icon, and gaps at
         * or below the second pair turn that icon red.
         */
        private const val MAXIMUM_KM_DIFFERENCE_TO_WARNING = 2000
        private const val MAXIMUM_DAYS_DIFFERENCE_TO_WARNING = 15

        private const val MAXIMUM_KM_DIFFERENCE_TO_WARNING_RED = 1000
        private const val MAXIMUM_DAYS_DIFFERENCE_TO_WARNING_RED = 5

        private fun createShowWorkOrdersOption(): PrologActionSelectorDialog.Option = ShowWorkOrdersOption()

        private fun createAddPlanOption(): PrologActionSelectorDialog.Option = AddPlanOption()

        private fun createToAnticipatePlanExecutionOption(): PrologActionSelectorDialog.Option = AnticipatePlanExecutionOption()

        private fun createUnlinkPlanOption(): PrologActionSelectorDialog.Option = UnlinkPlanOption()

        /**
         * Each filter option is a Parcelable class with no fields. Its equals and hashCode depend
         * only on the class, so a copy restored from saved state equals the companion instance.
         */
        @Parcelize
        class IncludeAllOptions : FilterRadioGroupItem, Parcelable {
            // The label is read from the application context on every access rather than being
            // stored when the object is created.
            override val label: String
                get() = ProLogApplication.getContext().getString(R.string.text_wo_preventive_beacon_all)

            override fun equals(other: Any?): Boolean = other is IncludeAllOptions
            override fun hashCode(): Int = javaClass.hashCode()
        }

        @Parcelize
        class UpToDate : FilterRadioGroupItem, Parcelable {
            override val label: String
                get() = ProLogApplication.getContext().getString(R.string.text_wo_preventive_beacon_up_to_date)

            override fun equals(other: Any?): Boolean = other is UpToDate
            override fun hashCode(): Int = javaClass.hashCode()
        }

        @Parcelize
        class NotPerformed : FilterRadioGroupItem, Parcelable {
            override val label: String
                get() = ProLogApplication.getContext().getString(R.string.text_wo_preventive_beacon_not_performed)

            override fun equals(other: Any?): Boolean = other is NotPerformed
            override fun hashCode(): Int = javaClass.hashCode()
        }

        @Parcelize
        class NoPlanFilter : FilterRadioGroupItem, Parcelable {
            override val label: String
                get() = ProLogApplication.getContext().getString(R.string.text_wo_preventive_beacon_no_plan)

            override fun equals(other: Any?): Boolean = other is NoPlanFilter
            override fun hashCode(): Int = javaClass.hashCode()
        }
    }
}

// State accessors used by the expanded card content.
private fun selectedOptionOf(state: MutableState<PrologActionSelectorDialog.Option>): PrologActionSelectorDialog.Option {
    // Reads the current option. This state's type is non-null, unlike the nullable selection state
    // used in CardExpandedContent.
    return state.value
}

private fun flagOf(state: MutableState<Boolean>): Boolean {
    // Reading the value during composition subscribes the reading composable to later changes.
    return state.value
}

private fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    // Writing the value schedules recomposition of any composable that read it.
    state.value = value
}

private fun dpOf(state: MutableState<Dp>): Float {
    // Returns the raw Float inside the Dp; for example, 12.dp gives 12f.
    return state.value.value
}

private fun setDp(state: MutableState<Dp>, value: Float) {
    // Reverse of dpOf: 12f is stored as 12.dp through the dp extension.
    state.value = value.dp
}
