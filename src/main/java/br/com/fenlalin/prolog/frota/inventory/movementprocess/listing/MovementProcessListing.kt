/*
 * Shows a pageable, filterable list of inventory movement processes and opens a detail screen for
 * the one tapped. The activity builds its view model first, then hands it to a Compose tree. In
 * that tree a top bar, a type filter, a search bar, the list, an error view, a filter dialog and a
 * progress bar all read and write that model's fields. Filtering runs on the client: each loaded
 * process must pass both the selected type option and the search text. Filter options are
 * singleton objects in the companion, compared with ==, and the "all" option is also passed to the
 * view model factory.
 */
package br.com.fenlalin.prolog.frota.inventory.movementprocess.listing

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.compose.FilterRadioGroupItem
import br.com.fenlalin.prolog.commons.compose.VelsaVioBar
import br.com.fenlalin.prolog.commons.compose.PrologErrorView
import br.com.fenlalin.prolog.commons.compose.PrologFilterRadioGroup
import br.com.fenlalin.prolog.commons.compose.PrologLazyColumnPageable
import br.com.fenlalin.prolog.commons.compose.PrologProgressBar
import br.com.fenlalin.prolog.commons.compose.PrologSearchBar
import br.com.fenlalin.prolog.commons.compose.dialogFilter.PrologDialogFilterGroup
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory
import br.com.fenlalin.prolog.commons.extension.finishWithAnimatedSlide
import br.com.fenlalin.prolog.commons.extension.fromHex
import br.com.fenlalin.prolog.frota.inventory.movementprocess.listing.model.MovementProcessListingDto
import br.com.fenlalin.prolog.frota.inventory.movementprocess.model.MovementProcessType
import br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization.MovementProcessVisualization
import br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization.model.BranchOfficeDto
import br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization.model.GroupDto
import br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization.model.MovementDto
import br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization.model.MovementProcessVisualizationDto
import br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization.model.ProductDto
import java.util.Locale

class MovementProcessListing : BaseActivity() {

    /**
     * Holds the instance made in onCreate; the Compose tree takes its model from viewModel()
     * instead, which returns that same instance from this activity's store.
     */
    var viewModel: MovementProcessListingViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setContent. The provider stores the model in this activity's view model
        // store under a key derived from its class, so the later viewModel() call inside Compose
        // finds this factory-made instance.
        viewModel = createViewModel()

        setContent {
            ActivityContent(model = viewModel())
        }
    }

    /**
     * Passes the companion's includeAllOptions object to the factory. matchesProcessTypeFiltered
     * tests the "all" case by comparing against this same object, and since the option objects
     * define no equals of their own, only this exact instance matches it.
     */
    private fun createViewModel(): MovementProcessListingViewModel {
        return ViewModelProvider(
            this,
            MovementProcessListingViewModelFactory(
                includeAllOptions
            )
        )[MovementProcessListingViewModel::class.java]
    }

    /**
     * Lays out a top bar above a full-size Box. Box children are drawn in order, so the error view
     * and progress bar appear above the filter section and the list.
     */
    @Composable
    private fun ActivityContent(
        model: MovementProcessListingViewModel = viewModel()
    ) {
        Column(
            modifier = Modifier.background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The bar's title is the activity's own title; back closes the screen with the slide
            // animation.
            VelsaVioBar(
                title = title.toString(),
                onBackButtonClicked = { finishWithAnimatedSlide() },
                showFilterButton = true,
                onFilterButtonClicked = { model.showDialog = !model.showDialog }
            )

            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
                contentAlignment = Alignment.BottomEnd
            ) {
                Column(
                    modifier = Modifier.fillMaxHeight()
                ) {
                    FilterSection(model = model)
                    Spacer(Modifier.height(dimensionResource(id = R.dimen.spacing_large)))
                    MovementProcessList(model = model)
                }

                // Shown whenever the model holds an error. Its message is built from the stored
                // throwable, and retry re-invokes the method reference stored with that error, so
                // whichever call failed is the one repeated.
                PrologErrorView(
                    visible = model.asyncTaskError != null,
                    text = ErrorMessageFactory.create(
                        ProLogApplication.getContext(),
                        model.asyncTaskError?.throwable
                    ),
                    onRetry = { model.asyncTaskError?.methodReferenceExecuted?.invoke() }
                )

                // Every change made in the dialog is written straight into the model, but only
                // confirming calls applyFilters. Dismissing just hides the dialog and leaves the
                // written group, branch office and dates in place.
                PrologDialogFilterGroup(
                    visible = model.showDialog,
                    onDismissRequest = { model.showDialog = false },
                    groups = model.groups,
                    supportFragmentManager = supportFragmentManager,
                    showPeriod = true,
                    selectedGroup = model.selectedGroup,
                    selectedBranchOffice = model.selectedBranchOffice,
                    onSelectedGroupChanged = { model.selectedGroup = it },
                    onSelectedBranchOfficeChanged = { model.selectedBranchOffice = it },
                    startDate = model.startDate,
                    endDate = model.endDate,
                    onStartDateChanged = { model.startDate = it },
                    onEndDateChanged = { model.endDate = it },
                    onFilterConfirmed = { model.applyFilters() }
                )

                // Placed last in the Box so it draws over everything else while an operation is
                // running.
                PrologProgressBar(visible = model.doingAsyncOperation)

            }
        }
    }

    /**
     * Filters only the processes already loaded into the model. A process that matches the type
     * and search filters but sits on a later page appears only after onLoadMore brings that page
     * in.
     */
    @Composable
    private fun MovementProcessList(model: MovementProcessListingViewModel) {
        val list = model.movementProcesses
            .filter { matchesFilters(it, model) }

        Box(modifier = Modifier.wrapContentSize()) {
            PrologLazyColumnPageable(
                modifier = Modifier
                    .fillMaxHeight()
                    .animateContentSize(),
                onLoadMore = { model.fetchMovementProcesses() },
                lastPage = model.allProcessFetched,
                content = {
                    itemsIndexed(list) { index, each ->
                        MovementProcessItem(each)
                        // Puts a divider between rows only. With 3 items, indexes 0 and 1 are
                        // below 2 and get one, while the last row, index 2, does not. An empty
                        // list produces no rows and no dividers.
                        if (index < list.size - 1) {
                            DefaultItemDivider()
                        }
                    }
                }
            )
        }
    }

    /**
     * Draws one process as a row: an icon tile, a title, three info lines and a forward arrow. A
     * tap copies the listing data field by field, including each movement and its product, into
     * the visualization model types and starts the detail screen with them.
     */
    @Composable
    private fun MovementProcessItem(dto: MovementProcessListingDto) {
        ConstraintLayout(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    onClick = {
                        startActivity(
                            MovementProcessVisualization.newInstance(
                                this,
                                MovementProcessVisualizationDto(
                                    id = dto.id,
                                    date = dto.date,
                                    groupDto = GroupDto(
                                        id = dto.group.id,
                                        name = dto.group.name
                                    ),
                                    branchOffice = BranchOfficeDto(
                                        id = dto.branchOffice.id,
                                        name = dto.branchOffice.name
                                    ),
                                    createdByUserName = dto.createdByUserName,
                                    type = dto.type,
                                    movements = dto.movements.map { movement ->
                                        MovementDto(
                                            id = movement.id,
                                            product = ProductDto(
                                                id = movement.product.id,
                                                name = movement.product.name,
                                                identifier = movement.product.identifier,
                                                unitOfMeasurement = movement.product.unitOfMeasurement
                                            ),
                                            type = movement.type,
                                            branchOffice = BranchOfficeDto(
                                                id = movement.branchOffice.id,
                                                name = movement.branchOffice.name
                                            ),
                                            quantity = movement.quantity,
                                            unitPrice = movement.unitPrice
                                        )
                                    }.toList(),
                                    notes = dto.notes
                                )
                            )
                        )
                    }
                )
                .padding(
                    horizontal = dimensionResource(id = R.dimen.spacing_small),
                    vertical = dimensionResource(id = R.dimen.spacing_normal)
                )
        ) {
            // One reference per child; the constrainAs blocks and the two chains below position
            // the children through these references.
            val (colorFill, typeContent, branchOfficeContent, createdByContent, dateContent, actionArrow) = createRefs()

            // requiredSize fixes the box at 50dp and the 3dp padding comes inside it, so the
            // clipped, filled tile is 44dp (50 − 2 × 3) with 16dp rounded corners. The background
            // follows the rounded shape because it comes after clip.
            Box(
                modifier = Modifier
                    .requiredSize(50.dp)
                    .padding(3.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(dto.type.getSecondaryColorFromType())
                    .constrainAs(colorFill) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        // This 16dp gap to the title is added on top of the title's own start
                        // padding.
                        end.linkTo(typeContent.start, 16.dp)
                    }
            ) {
                // A 30dp icon centred in the tile and tinted with the type's primary colour, over
                // the type's secondary colour as background.
                Icon(
                    modifier = Modifier
                        .size(30.dp)
                        .align(Alignment.Center),
                    painter = painterResource(id = dto.type.icon),
                    contentDescription = "",
                    tint = dto.type.getPrimaryColorFromType()
                )
            }

            // The fixed 200dp width keeps the title column the same for every row, whatever the
            // text length.
            Text(
                modifier = Modifier
                    .width(200.dp)
                    .padding(start = dimensionResource(id = R.dimen.spacing_normal))
                    .constrainAs(typeContent) {
                        top.linkTo(parent.top)
                        start.linkTo(colorFill.end)
                        // Linking to the icon on one side and the arrow on the other makes the
                        // title the middle link of the horizontal chain.
                        end.linkTo(actionArrow.start)
                    },
                text = getString(dto.type.userFriendlyName).replaceFirstChar { it.titlecase(Locale.ROOT) },
                fontSize = 16.sp,
                color = Color.Black,
                style = MaterialTheme.typography.subtitle1,
            )

            Text(
                modifier = Modifier
                    .padding(vertical = dimensionResource(id = R.dimen.spacing_small))
                    .constrainAs(branchOfficeContent) {
                        // The three info lines set only their start, aligning on the title's left
                        // edge including its start padding; the vertical chain supplies their
                        // vertical position.
                        start.linkTo(typeContent.start)
                    },
                text = dto.branchOffice.name,
                style = MaterialTheme.typography.body2,
            )

            Text(
                modifier = Modifier
                    .padding(vertical = dimensionResource(id = R.dimen.spacing_small))
                    .constrainAs(createdByContent) {
                        start.linkTo(typeContent.start)
                    },
                text = dto.createdByUserName,
                style = MaterialTheme.typography.body2,
            )

            Text(
                modifier = Modifier
                    .padding(vertical = dimensionResource(id = R.dimen.spacing_small))
                    .constrainAs(dateContent) {
                        start.linkTo(typeContent.start)
                    },
                text = dto.date.toString(),
                style = MaterialTheme.typography.body2,
            )

            Image(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.spacing_small))
                    .constrainAs(actionArrow) {
                        // The arrow is centred on the row's height independently of the vertical
                        // chain, and pinned to the end.
                        centerVerticallyTo(parent)
                        end.linkTo(parent.end)
                    },
                painter = painterResource(id = R.drawable.ic_arrow_forward),
                contentDescription = stringResource(id = R.string.text_movement_process_listing_open_process)
            )

            // Spreads the title and the three info lines through the row's height in this order;
            // the icon box stays beside the title, at the top.
            createVerticalChain(
                typeContent,
                branchOfficeContent,
                createdByContent,
                dateContent,
                chainStyle = ChainStyle.Spread
            )

            // SpreadInside puts the icon tile at the row start and the arrow at the row end, with
            // the free space spread around the title between them.
            createHorizontalChain(
                colorFill,
                typeContent, actionArrow,
                chainStyle = ChainStyle.SpreadInside
            )

        }
    }

    @Composable
    private fun DefaultItemDivider() {
        // A 1dp line with 1dp padding above and below, so each separator takes 3dp of height.
        Divider(
            modifier = Modifier.padding(vertical = 1.dp),
            color = Color.fromHex("#C2C2C2"),
            thickness = 1.dp
        )
    }

    /**
     * Two controls above the list whose values go straight into the model; the list then
     * recomposes and filters the loaded processes again.
     */
    @Composable
    private fun FilterSection(model: MovementProcessListingViewModel) {
        PrologFilterRadioGroup(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = 14.dp),
            options = availableStatusFilterOptions,
            onOptionSelected = { optionClicked ->
                model.selectedMovementProcessTypeFilterOption = optionClicked
            },
            selectedOption = model.selectedMovementProcessTypeFilterOption
        )

        PrologSearchBar(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = dimensionResource(id = R.dimen.spacing_small)),
            text = model.searchText,
            onTextChanged = { model.searchText = it.uppercase() },
            onClearTextClicked = { model.searchText = "" },
            placeHolderText = stringResource(id = R.string.text_movement_process_listing_search_box_hint)
        )
    }


    /**
     * Maps each of the four types to one fixed tint. The when is the function's expression and has
     * no else, so a new enum constant will not compile until it gets a branch here and in the
     * secondary mapping.
     */
    internal fun MovementProcessType.getPrimaryColorFromType() =
        when (this) {
            MovementProcessType.MOVEMENT -> {
                Color.fromHex("#1B7A43")
            }
            MovementProcessType.ADJUSTMENT -> {
                Color.fromHex("#1B527A")
            }
            MovementProcessType.TRANSFER -> {
                Color.fromHex("#7A711B")
            }
            MovementProcessType.BALANCE -> {
                Color.fromHex("#4F4F4F")
            }
        }

    /**
     * Tile background colours, one per type, paired with the primary tints above.
     */
    internal fun MovementProcessType.getSecondaryColorFromType() =
        when (this) {
            MovementProcessType.MOVEMENT -> {
                Color.fromHex("#d7f0e2")
            }
            MovementProcessType.ADJUSTMENT -> {
                Color.fromHex("#d7e6f0")
            }
            MovementProcessType.TRANSFER -> {
                Color.fromHex("#f0f0d7")
            }
            MovementProcessType.BALANCE -> {
                Color.fromHex("#D3D3D3")
            }
        }

    /**
     * A process is shown only if both checks pass; && stops at a failed type check, so the search
     * text is not examined for a process of another type.
     */
    private fun matchesFilters(
        movementProcess: MovementProcessListingDto,
        viewModel: MovementProcessListingViewModel
    ): Boolean =
        matchesProcessTypeFiltered(viewModel, movementProcess)
                &&
                matchesSearchTextFiltered(viewModel, movementProcess)

    /**
     * Blank or whitespace-only search text lets every process through. Otherwise a substring match
     * on either the branch office name or the creator name is enough. Example: text "SUL" keeps a
     * process whose branch office is "Filial Sul", even when the creator's name does not contain
     * it.
     */
    private fun matchesSearchTextFiltered(
        viewModel: MovementProcessListingViewModel,
        movementProcess: MovementProcessListingDto,
    ) = if (viewModel.searchText.isNotBlank()) {
        movementProcess.branchOffice.name.uppercase().contains(viewModel.searchText.uppercase())
                ||
                movementProcess.createdByUserName.uppercase().contains(viewModel.searchText.uppercase())
    } else true

    /**
     * True for every process when the "all" option is selected. Otherwise at most one helper can
     * be true, the one whose option is selected, and it also checks the process type. Example:
     * with transfer selected, a BALANCE process fails all four helpers and is hidden.
     */
    private fun matchesProcessTypeFiltered(
        viewModel: MovementProcessListingViewModel,
        movementProcess: MovementProcessListingDto,
    ) = (
            viewModel.selectedMovementProcessTypeFilterOption == includeAllOptions)
            ||
            inventoryFilteredAndMovementIsInventory(viewModel, movementProcess)
            ||
            adjustFilteredAndMovementIsAdjust(viewModel, movementProcess)
            ||
            transferFilteredAndMovementIsTransfer(viewModel, movementProcess)
            ||
            balanceFilteredAndMovementIsBalance(viewModel, movementProcess)

    private fun inventoryFilteredAndMovementIsInventory(
        viewModel: MovementProcessListingViewModel,
        movementProcess: MovementProcessListingDto
    ): Boolean {
        // The inventory option maps to MovementProcessType.MOVEMENT; each of the other three
        // options matches the type of the same name.
        return viewModel.selectedMovementProcessTypeFilterOption == inventory
                && movementProcess.type == MovementProcessType.MOVEMENT
    }

    private fun adjustFilteredAndMovementIsAdjust(
        viewModel: MovementProcessListingViewModel,
        movementProcess: MovementProcessListingDto
    ): Boolean {
        return viewModel.selectedMovementProcessTypeFilterOption == adjustment
                && movementProcess.type == MovementProcessType.ADJUSTMENT
    }

    private fun transferFilteredAndMovementIsTransfer(
        viewModel: MovementProcessListingViewModel,
        movementProcess: MovementProcessListingDto
    ): Boolean {
        return viewModel.selectedMovementProcessTypeFilterOption == transfer
                && movementProcess.type == MovementProcessType.TRANSFER
    }

    private fun balanceFilteredAndMovementIsBalance(
        viewModel: MovementProcessListingViewModel,
        movementProcess: MovementProcessListingDto
    ): Boolean {
        return viewModel.selectedMovementProcessTypeFilterOption == balance
                && movementProcess.type == MovementProcessType.BALANCE
    }

    companion object {
        private const val TAG = "MovementProcessListing"

        /**
         * Each option is a singleton whose label getter reads its string resource through the
         * application context on every access rather than caching it. With no equals override,
         * options are equal only to themselves.
         */
        val includeAllOptions = object : FilterRadioGroupItem {
            override val label: String get() {
                val context = ProLogApplication.getContext()
                return context.getString(R.string.text_movement_process_listing_all_options_filter)
            }
        }

        val inventory = object : FilterRadioGroupItem {
            override val label: String get() {
                val context = ProLogApplication.getContext()
                return context.getString(R.string.text_movement_process_listing_inventory_filter)
            }
        }

        val adjustment = object : FilterRadioGroupItem {
            override val label: String get() {
                val context = ProLogApplication.getContext()
                return context.getString(R.string.text_movement_process_listing_adjustment_filter)
            }
        }
        val transfer = object : FilterRadioGroupItem {
            override val label: String get() {
                val context = ProLogApplication.getContext()
                return context.getString(R.string.text_movement_process_listing_transfer_filter)
            }
        }

        val balance = object : FilterRadioGroupItem {
            override val label: String get() {
                val context = ProLogApplication.getContext()
                return context.getString(R.string.text_movement_process_listing_balance_filter)
            }
        }

        /**
         * The order of the radio group's buttons, with the "all" option first.
         */
        val availableStatusFilterOptions = listOf(
            includeAllOptions,
            inventory,
            adjustment,
            transfer,
            balance
        )
    }
}
