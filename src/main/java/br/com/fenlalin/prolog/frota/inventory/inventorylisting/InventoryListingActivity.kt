/*
 * Shows a searchable, filterable list of inventory products as a Compose screen, with every part
 * reading its state from one InventoryListingViewModel. onCreate builds the view model through
 * ViewModelProvider and passes it to ActivityContent, which stacks a top bar, the list, an edit
 * bottom sheet, an error view, a filter dialog and a progress bar. User events go back to the
 * model through action objects built around it, such as SearchTextChangeAction and
 * ApplyFilterAction. The non-composable helpers at the end handle quantity input, edit-dialog
 * data, search matching and quantity colouring.
 */
package br.com.fenlalin.prolog.frota.inventory.inventorylisting

import android.os.Bundle
import androidx.activity.compose.setContent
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.compose.VelsaVioBar
import br.com.fenlalin.prolog.commons.compose.PrologBottomSheetDialog
import br.com.fenlalin.prolog.commons.compose.PrologErrorView
import br.com.fenlalin.prolog.commons.compose.PrologProgressBar
import br.com.fenlalin.prolog.commons.compose.PrologSearchBar
import br.com.fenlalin.prolog.commons.compose.dialogFilter.PrologDialogFilterGroup
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory
import br.com.fenlalin.prolog.commons.extension.finishWithAnimatedSlide
import br.com.fenlalin.prolog.commons.extension.format
import br.com.fenlalin.prolog.commons.extension.fromHex
import br.com.fenlalin.prolog.commons.extension.getHighlightedString
import br.com.fenlalin.prolog.commons.extension.getWithBoldedPrefix
import br.com.fenlalin.prolog.commons.extension.replaceAnythingNotANumber
import br.com.fenlalin.prolog.commons.extension.toDoubleFormatted
import br.com.fenlalin.prolog.commons.util.CurrencyUtils
import br.com.fenlalin.prolog.commons.Duration
import br.com.fenlalin.prolog.frota.inventory.inventorylisting._model.InventoryListingDto
import br.com.fenlalin.prolog.frota.ordemservico.inventory.inventorylisting._model.InventoryEditionDialogInfo
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum
import java.math.BigDecimal.ZERO

/**
 * Activity hosting the inventory listing; it keeps no fields of its own, so all screen state lives
 * in the view model.
 */
class InventoryListingActivity : BaseActivity() {

    /**
     * The view model comes from createViewModel rather than the composable default, so it is
     * scoped to this activity's ViewModelStore.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ActivityContent(createViewModel())
        }
    }

    /**
     * Calls ActivityContent with no argument, so the default viewModel() parameter supplies the
     * model.
     */
    @Preview(showSystemUi = true)
    @Composable
    private fun InventoryListingActivityPreview() {
        ActivityContent()
    }

    /**
     * ViewModelProvider(this) returns the same instance while this activity's ViewModelStore is
     * alive, so list, filter and search state survive configuration changes.
     */
    private fun createViewModel(): InventoryListingViewModel {
        return ViewModelProvider(this)[InventoryListingViewModel::class.java]
    }

    /**
     * The default parameter lets the preview call this without a model; onCreate always passes one
     * explicitly.
     */
    @Composable
    private fun ActivityContent(model: InventoryListingViewModel = viewModel()) {
        // remember keyed on the activity keeps one lambda instance across recompositions, so the
        // top bar gets a stable back callback that finishes with the slide animation.
        val onBack: () -> Unit = remember(this) {
            {
                finishWithAnimatedSlide()
            }
        }

        Column(
            modifier = Modifier.background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title comes from the activity's own title property, and the filter button only
            // flips the model's dialog flag through ShowFilterDialogAction.
            VelsaVioBar(
                title = title.toString(),
                onBackButtonClicked = onBack,
                showFilterButton = true,
                onFilterButtonClicked = ShowFilterDialogAction(model)
            )
            // Children of this Box are drawn in order, each over the previous one: list, edit
            // sheet, error view, filter dialog and finally the progress bar on top of everything.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
                contentAlignment = Alignment.BottomEnd
            ) {
                InventoriesContent(model)
                InventoryEditionDialog(model)
                // Visible exactly while asyncTaskError is non-null; the message is built from that
                // error's throwable, and retry goes through ConfirmAsyncTaskErrorAction.
                PrologErrorView(
                    visible = model.asyncTaskError != null,
                    text = ErrorMessageFactory.create(
                        ProLogApplication.getContext(),
                        model.asyncTaskError?.throwable
                    ),
                    onRetry = ConfirmAsyncTaskErrorAction(model)
                )
                // Both selection callbacks drop null values through it?.let, so clearing a group
                // or branch office in the dialog never reaches the model. The previous choice
                // stays until a filter is confirmed.
                PrologDialogFilterGroup(
                    visible = model.showFilterDialog,
                    onDismissRequest = HideFilterDialogAction(model),
                    groups = model.availableGroups,
                    supportFragmentManager = supportFragmentManager,
                    showPeriod = false,
                    selectedGroup = model.selectedGroup,
                    selectedBranchOffice = model.selectedBranchOffice,
                    onSelectedGroupChanged = { it?.let(SelectGroupAction(model)) },
                    onSelectedBranchOfficeChanged = { it?.let(SelectBranchOfficeAction(model)) },
                    onFilterConfirmed = ApplyFilterAction(model)
                )
                // Shown whenever the model reports an async operation in progress.
                PrologProgressBar(model.doingAsyncOperation)
            }
        }
    }

    @Composable
    private fun InventoryEditionDialog(model: InventoryListingViewModel) {
        // The sheet is expanded exactly when edition info exists. The inner let also draws nothing
        // when the info becomes null while the sheet is collapsing.
        PrologBottomSheetDialog(
            expanded = model.inventoryEditionDialogInfo != null,
            bottomSheetContent = {
                model.inventoryEditionDialogInfo?.let {
                    // Content is called with the InventoryEditionDialogContent object as receiver;
                    // that object gets both the model and this activity.
                    with(InventoryEditionDialogContent(model, this@InventoryListingActivity)) {
                        Content()
                    }
                }
            }
        )
    }

    @Composable
    private fun InventoriesContent(model: InventoryListingViewModel) {
        Column {
            // A null search text shows as an empty field. Typing and clearing are routed to the
            // model, which owns the query.
            PrologSearchBar(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_small)),
                text = model.searchText.orEmpty(),
                onTextChanged = SearchTextChangeAction(model),
                onClearTextClicked = ClearSearchTextAction(model),
                placeHolderText = stringResource(R.string.text_commons_search)
            )
            // The list items are built by InventoriesLazyListContent, which is given both the
            // model and this activity.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = dimensionResource(R.dimen.spacing_small)),
                content = InventoriesLazyListContent(model, this@InventoryListingActivity)
            )
        }
    }

    /**
     * Renders one inventory row as labelled fields with bold prefixes. Missing values fall back to
     * "-" for identifier, criticality and location, and to zero for quantity, minimum quantity and
     * average price. Lead time falls back to the duration string resource with "0". Quantities use
     * the unit's decimalPlacesQuantity, so the displayed precision follows the product's unit.
     */
    @Composable
    fun InventoryCardBody(dto: InventoryListingDto, model: InventoryListingViewModel) {
        Column(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.spacing_small),
                vertical = dimensionResource(R.dimen.spacing_small)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    // Name and identifier highlight the current search text, the same text
                    // anyMatch compares against.
                    Text(
                        text = (dto.productName).getHighlightedString(searchText = model.searchText.orEmpty(), prefix = stringResource(R.string.text_inventory_listing_product_name_label), prefixWeight = FontWeight.Bold),
                        fontSize = dimensionResource(R.dimen.font_large).value.sp
                    )
                    Text(
                        text = (dto.productIdentifier ?: "-").getHighlightedString(searchText = model.searchText.orEmpty(), prefix = stringResource(R.string.text_inventory_listing_product_id_label), prefixWeight = FontWeight.Bold),
                        fontSize = dimensionResource(R.dimen.font_large).value.sp
                    )
                }
                // Sits at the end of the first row and draws nothing unless stock is below the
                // minimum.
                AlertIconQuantityLessThanMinimumQuantity(dto)
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Only the current quantity is coloured, through getColorByQuantity; the minimum
                // quantity uses the default text colour.
                Text(
                    text = ((dto.quantity ?: ZERO).format(dto.unitOfMeasurementEnum.decimalPlacesQuantity)).getWithBoldedPrefix(prefix = stringResource(R.string.text_inventory_listing_product_quantity_label)),
                    modifier = Modifier.weight(1f),
                    color = colorResource(getColorByQuantity(dto)),
                    fontSize = dimensionResource(R.dimen.font_large).value.sp
                )
                Text(
                    text = ((dto.minimumQuantity ?: ZERO).format(dto.unitOfMeasurementEnum.decimalPlacesQuantity)).getWithBoldedPrefix(prefix = stringResource(R.string.text_inventory_listing_product_minimum_quantity_label)),
                    modifier = Modifier.weight(1f),
                    fontSize = dimensionResource(R.dimen.font_large).value.sp
                )

            }

            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = (dto.criticalityIndex?.toString() ?: "-").getWithBoldedPrefix(prefix = stringResource(R.string.text_inventory_listing_product_critically_label)),
                    modifier = Modifier.weight(1F),
                    fontSize = dimensionResource(R.dimen.font_large).value.sp
                )
                // Average price is formatted as currency in the device's default locale; a null
                // price shows as zero currency.
                Text(
                    text = (CurrencyUtils.formatToDefaultLocaleCurrency(
                            dto.averagePrice ?: ZERO
                        )).getWithBoldedPrefix(prefix = stringResource(R.string.text_inventory_listing_product_average_price_label)),
                    modifier = Modifier.weight(1f),
                    fontSize = dimensionResource(R.dimen.font_large).value.sp
                )
            }

            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Lead time is shown through toDaysFormat; the fallback string is used only when
                // leadTime is null.
                Text(
                    text = (dto.leadTime?.toDaysFormat()
                            ?: stringResource(R.string.text_duration_dias, "0")).getWithBoldedPrefix(prefix = stringResource(R.string.text_inventory_listing_product_lead_time_label)),
                    modifier = Modifier.weight(1f),
                    fontSize = dimensionResource(R.dimen.font_large).value.sp
                )
                Text(
                    text = (dto.location ?: "-").getWithBoldedPrefix(prefix = stringResource(R.string.text_inventory_listing_product_location_label)),
                    modifier = Modifier.weight(1f),
                    fontSize = dimensionResource(R.dimen.font_large).value.sp
                )
            }
        }
    }

    @Composable
    private fun AlertIconQuantityLessThanMinimumQuantity(dto: InventoryListingDto) {
        val quantity = dto.quantity ?: ZERO
        if (quantity < (dto.minimumQuantity ?: ZERO)) {
            Icon(
                imageVector = Icons.Default.Warning,
                contentDescription = "Alert to quantity in inventory less than minimum quantity",
                modifier = Modifier
                    .clickable { }
                    .size(30.dp)
                    .padding(start = dimensionResource(R.dimen.spacing_tiny)),
                tint = Color.fromHex("#d70303")
            )
        }
    }

    fun formatQuantityInput(unitOfMeasurementEnum: ProductUnitOfMeasurementEnum?, input: String): String {
        return if (isMeasurementDecimal(unitOfMeasurementEnum)) {
            input.toDoubleFormatted()
        } else {
            input.replaceAnythingNotANumber()
        }
    }

    /**
     * A unit counts as decimal only when it allows more than zero decimal places; a null unit is
     * treated as 0.
     */
    private fun isMeasurementDecimal(unitOfMeasurementEnum: ProductUnitOfMeasurementEnum?): Boolean {
        return (unitOfMeasurementEnum?.decimalPlacesQuantity ?: 0) > 0
    }

    /**
     * Copies the row into the edit dialog's data and keeps the caller's index as editionIndex.
     * Lead time becomes a day count by dividing its seconds by Duration.SECONDS_IN_A_DAY. Minimum
     * quantity becomes text using the unit's decimal places. Null lead time or minimum stays null
     * rather than becoming zero.
     */
    fun createEditionDialogInfo(index: Int, item: InventoryListingDto): InventoryEditionDialogInfo {
        return InventoryEditionDialogInfo(
            editionIndex = index,
            productName = item.productName,
            productIdentifier = item.productIdentifier,
            productUnitOfMeasurementEnum = item.unitOfMeasurementEnum,
            criticallyIndex = item.criticalityIndex,
            leadTime = item.leadTime?.let { it.seconds / Duration.SECONDS_IN_A_DAY },
            minimumQuantity = item.minimumQuantity?.let {
                // The same decimal-place rule as the card body, so the dialog starts with the
                // minimum as the list displays it.
                it.format(item.unitOfMeasurementEnum.decimalPlacesQuantity)
            },
            location = item.location,
        )
    }

    /**
     * Case-insensitive substring match on product name or identifier. With no search text every
     * item matches, and an empty string also matches every item, because contains("") is true. For
     * example, query "pne" becomes "PNE" and matches the name "Pneu 22" via "PNEU 22". A null
     * identifier only fails its own half of the check.
     */
    fun anyMatch(viewModel: InventoryListingViewModel, dto: InventoryListingDto): Boolean {
        return viewModel.searchText?.uppercase()?.let { query ->
            (dto.productName.uppercase().contains(query))
                    || (dto.productIdentifier?.uppercase()?.contains(query) == true)
        } ?: true
    }

    /**
     * Red only for a negative quantity; zero, positive and null (treated as zero) are green. For
     * example, -2 gives inactive_red and 0 gives active_green.
     */
    private fun getColorByQuantity(dto: InventoryListingDto): Int {
        return if ((dto.quantity ?: ZERO) >= ZERO)
            R.color.active_green
        else
            R.color.inactive_red
    }

}
