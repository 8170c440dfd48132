/*
 * Shows a purchase form in Jetpack Compose: a header with group, branch office, date and notes, a
 * list of purchase item cards, a finish button and a bottom sheet to add or edit one item. All
 * form state lives in PurchaseMovementViewModel, which onCreate creates and hands to the
 * composables; they read its fields and write user choices straight back. The sheet opens when
 * purchaseDialogInfo is set (empty for a new item, prefilled with editingIndex for an edit) and
 * stays open while that field is non-null. Before an item is built, validateInputInfo flags a
 * missing product, quantity or price and rejects a product already listed at the same unit price;
 * createPurchaseItem then turns the dialog strings into a PurchaseItem. Confirmation, error and
 * progress overlays follow the view model's finishedProcess, asyncTaskError and
 * doingAsyncOperation fields.
 */
package br.com.fenlalin.prolog.frota.inventory.purchasemovement

import androidx.compose.runtime.MutableState
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.compose.VelsaVioBar
import br.com.fenlalin.prolog.commons.compose.PrologBottomSheetDialog
import br.com.fenlalin.prolog.commons.compose.PrologCardView
import br.com.fenlalin.prolog.commons.compose.PrologDropdown
import br.com.fenlalin.prolog.commons.compose.PrologErrorView
import br.com.fenlalin.prolog.commons.compose.PrologExtendedButton
import br.com.fenlalin.prolog.commons.compose.PrologProgressBar
import br.com.fenlalin.prolog.commons.compose.PrologSendConfirmed
import br.com.fenlalin.prolog.commons.compose.PrologTextField
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory
import br.com.fenlalin.prolog.commons.extension.finishWithAnimatedSlide
import br.com.fenlalin.prolog.commons.extension.format
import br.com.fenlalin.prolog.commons.extension.fromHex
import br.com.fenlalin.prolog.commons.extension.toUserFriendlyFormat
import br.com.fenlalin.prolog.commons.extension.getWithBoldedPrefix
import br.com.fenlalin.prolog.commons.extension.replaceAnythingNotANumber
import br.com.fenlalin.prolog.commons.extension.toDoubleCleaningNotANumber
import br.com.fenlalin.prolog.commons.extension.toDoubleFormatted
import br.com.fenlalin.prolog.commons.extension.toLocalCurrencyFormatted
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.ProLogDatePickerDialog
import br.com.fenlalin.prolog.commons.util.BigDecimalUtils
import br.com.fenlalin.prolog.commons.util.CurrencyUtils
import br.com.fenlalin.prolog.commons.util.Toasty
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.model.BranchOfficeDto
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.model.GroupDto
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.model.PurchaseDialogInfo
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.model.PurchaseItem
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum

import java.time.LocalDate

class PurchaseMovementActivity : BaseActivity() {

    /**
     * Nullable until onCreate assigns it. The click handlers reach it through safe calls, so
     * before that they do nothing. The composables receive the same instance as a parameter
     * instead.
     */
    var viewModel: PurchaseMovementViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContent, because the content lambda dereferences this field with !!.
        viewModel = createViewModel()
        setContent {
            ActivityContent(viewModel!!)
        }
    }

    private fun createViewModel(): PurchaseMovementViewModel {
        // The provider is scoped to this activity, so the same instance comes back after a
        // configuration change and the form keeps its state.
        return ViewModelProvider(this).get(PurchaseMovementViewModel::class.java)
    }

    @Composable
    private fun ActivityContent(model: PurchaseMovementViewModel = viewModel()) {
        Column(Modifier.background(Color.White)) {
            VelsaVioBar(
                title = title.toString(),
                onBackButtonClicked = { finishWithAnimatedSlide() }
            )
            Box(
                modifier = Modifier.fillMaxHeight().fillMaxWidth(),
                contentAlignment = Alignment.BottomEnd
            ) {
                // Starts at 0.dp, so the trailing spacer takes no room until the button's first
                // layout reports its height.
                var heightOfFloatingActionButton by remember { mutableStateOf(0.dp) }
                // Rows in order: the form header, one card per entry in model.items, then a spacer
                // as tall as the finish button so the last card can scroll out from under it.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxHeight()
                        .animateContentSize()
                ) {
                    item { PurchaseInfo(model) }
                    items(model.items) { item -> PurchaseMovement(item) }
                    item { PaddingForFloatingActionButton(heightOfFloatingActionButton) }
                }
                // Density is read here, during composition, because the positioning callback runs
                // outside composition and needs it to convert pixels to dp.
                val density = LocalDensity.current
                CreateFinishPurchaseButton(
                    // Keeps the button height so the list can reserve space below its last item.
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        heightOfFloatingActionButton = with(density) { coordinates.size.height.toDp() }
                    },
                    model = model
                )
                PurchaseCreationEditionDialog(model)
                // Box children declared later are drawn on top, so the confirmation, error view
                // and progress bar cover the list and the button when visible.
                if (model.finishedProcess) {
                    // onNew starts a fresh instance of this activity without finishing the current
                    // one; onFinish closes this one.
                    PrologSendConfirmed(
                        visible = true,
                        text = stringResource(id = R.string.text_purchase_movement_new),
                        onNew = { startActivity(Intent(this@PurchaseMovementActivity, PurchaseMovementActivity::class.java)) },
                        onFinish = { finish() }
                    )
                }
                // Visible while asyncTaskError is non-null. Retry only clears that field, which
                // hides the view; it starts no operation itself.
                PrologErrorView(
                    visible = model.asyncTaskError != null,
                    text = ErrorMessageFactory.create(ProLogApplication.getContext(), model.asyncTaskError?.throwable),
                    onRetry = { model.asyncTaskError = null }
                )
                // Declared last, so while doingAsyncOperation is true it sits above every other
                // child of the Box.
                PrologProgressBar(visible = model.doingAsyncOperation)
            }
        }
    }

    @Composable
    private fun PurchaseMovement(item: PurchaseItem) {
        // Delete and edit both act through the activity's viewModel field rather than through a
        // parameter.
        PrologCardView(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.spacing_small))
                .padding(bottom = dimensionResource(R.dimen.spacing_small)),
            onDeleteButtonClicked = { onDeleteCardButtonClicked(item) },
            onEditButtonClicked = { onEditCardButtonClicked(item) },
            content = { PurchaseInfo(item)}
        )
    }

    /**
     * Overload for the list header; the PurchaseItem overload further down draws the body of one
     * card.
     */
    @Composable
    private fun PurchaseInfo(model: PurchaseMovementViewModel) {
        Column(
            modifier = Modifier
                .padding(bottom = dimensionResource(id = R.dimen.spacing_small))
        ) {
            GeneralInfoHeader(stringResource(R.string.text_purchase_movement_general_info_header_label))
            MovementProcessInfo(model)
            ProductsHeader()
        }
    }

    @Composable
    private fun ProductsHeader() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.fromHex("#e7e7e7"))
                .padding(vertical = dimensionResource(id = R.dimen.spacing_small)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.spacing_small))
                    .weight(1f),
                text = stringResource(R.string.text_purchase_movement_products_header_label),
                fontSize = dimensionResource(id = R.dimen.font_large).value.sp,
                fontWeight = FontWeight.Bold
            )
            // Tapping stores an empty PurchaseDialogInfo, which opens the bottom sheet for a new
            // item. clickable comes before background and padding, so the whole padded green label
            // is the touch target.
            Text(
                modifier = Modifier
                    .padding(end = dimensionResource(id = R.dimen.spacing_small))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = true,
                        ),
                        onClick = { viewModel?.purchaseDialogInfo = PurchaseDialogInfo() }
                    )
                    .background(colorResource(id = R.color.success_green), RoundedCornerShape(4.dp))
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.spacing_large),
                        vertical = 2.dp
                    ),
                text = stringResource(R.string.text_purchase_movement_products_add_movement),
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
        }
    }

    @Composable
    private fun CreateFinishPurchaseButton(modifier: Modifier, model: PurchaseMovementViewModel) {
        // The caller's modifier comes before both paddings, so the height it measures includes the
        // bottom padding, and the list spacer reserves that full amount.
        PrologExtendedButton(
            modifier = modifier
                .padding(bottom = dimensionResource(id = R.dimen.spacing_normal))
                .padding(horizontal = dimensionResource(id = R.dimen.spacing_normal)),
            label = stringResource(R.string.text_purchase_movement_products_btn_finish),
            onBtnClicked = { model.finishPurchase() }
        )
    }

    @Composable
    private fun PaddingForFloatingActionButton(floatingActionButtonTotalHeight: Dp) {
        Spacer(
            modifier = Modifier.height(
                floatingActionButtonTotalHeight
            )
        )
    }

    /**
     * Does nothing if the view model has not been set yet.
     */
    private fun onDeleteCardButtonClicked(item: PurchaseItem) {
        viewModel?.removeItem(item)
    }

    /**
     * Prefills the sheet for editing. For units that allow decimals the quantity goes through
     * format(2); otherwise it is truncated to a whole number, so 3.0 becomes "3". The result is
     * then passed through formatQuantityInput for the same unit.
     */
    private fun onEditCardButtonClicked(item: PurchaseItem) {
        val initialValueFormatted = if (isMeasurementDecimal(item.productDto.unitOfMeasurement)) {
            item.quantity.format(2)
        } else {
            item.quantity.toInt().toString()
        }
        viewModel?.apply {
            purchaseDialogInfo = PurchaseDialogInfo(
                editingIndex = items.indexOf(item),
                productDto = item.productDto,
                quantity = formatQuantityInput(
                    item.productDto.unitOfMeasurement,
                    initialValueFormatted
                ),
                price = item.unitPrice.toDouble().format(2).toLocalCurrencyFormatted()
            )
        }
    }

    @Composable
    private fun PurchaseInfo(item: PurchaseItem) {
        Column(
            modifier = Modifier
                .padding(vertical = dimensionResource(id = R.dimen.spacing_small))
        ) {
            ProductName(item)
            ProductIdentifier(item)
            ProductQttAndCost(item)
            TotalCost(item)
        }
    }

    @Composable
    private fun TotalCost(item: PurchaseItem) {
        // Shows item.total as stored on the item; it is not recomputed from quantity and unit
        // price here.
        val text = CurrencyUtils.formatToDefaultLocaleCurrency(item.total).getWithBoldedPrefix(prefix = stringResource(R.string.text_movement_process_visualization_total_label))
        Text(
            modifier = Modifier
                .padding(start = dimensionResource(id = R.dimen.spacing_normal)),
            text = text,
            fontSize = dimensionResource(id = R.dimen.font_normal).value.sp
        )
    }

    @Composable
    private fun ProductQttAndCost(item: PurchaseItem) {
        Row(
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.spacing_tiny)),
            verticalAlignment = Alignment.Top
        ) {
            // The quantity is formatted with the unit's decimalPlacesQuantity, then a space and
            // the unit's string form are appended.
            val productQtdWithUnit = item.quantity.format(item.productDto.unitOfMeasurement.decimalPlacesQuantity) + " " +
                    item.productDto.unitOfMeasurement
            val text = productQtdWithUnit.getWithBoldedPrefix(prefix = stringResource(R.string.text_purchase_movement_products_product_qtt))
            Text(
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.spacing_normal))
                    .weight(1f),
                text = text,
                fontSize = dimensionResource(id = R.dimen.font_normal).value.sp
            )
            val price = CurrencyUtils.formatToDefaultLocaleCurrency(item.unitPrice).getWithBoldedPrefix(prefix = stringResource(R.string.text_purchase_movement_products_product_price))
            Text(
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.spacing_normal))
                    .weight(1f),
                text = price,
                fontSize = dimensionResource(id = R.dimen.font_normal).value.sp
            )
        }
    }

    @Composable
    fun ProductIdentifier(item: PurchaseItem) {
        // A missing identifier is shown as a dash.
        val text = (item.productDto.identifier ?: "-").getWithBoldedPrefix(prefix = stringResource(R.string.text_purchase_movement_products_product_identifier))
        Text(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.spacing_normal),
                    bottom = dimensionResource(id = R.dimen.spacing_tiny)
                ),
            text = text,
            fontSize = dimensionResource(id = R.dimen.font_normal).value.sp
        )
    }

    @Composable
    private fun ProductName(item: PurchaseItem) {
        val text = item.productDto.name.getWithBoldedPrefix(prefix = stringResource(R.string.text_purchase_movement_products_product_name))
        Text(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.spacing_normal),
                    bottom = dimensionResource(id = R.dimen.spacing_tiny)
                ),
            text = text,
            fontSize = dimensionResource(id = R.dimen.font_normal).value.sp
        )
    }

    @Composable
    fun MovementProcessInfo(model: PurchaseMovementViewModel = viewModel()) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = dimensionResource(R.dimen.spacing_small))
                .padding(bottom = dimensionResource(R.dimen.spacing_large))
        ) {
            GroupAndBranchOfficeDropdowns(model)
            DateTextField(model)
            NotesTextField(model)
        }
    }

    @Composable
    private fun GroupAndBranchOfficeDropdowns(model: PurchaseMovementViewModel) {
        Row(
            verticalAlignment = Alignment.Top
        ) {
            // The expanded flags are remembered in this composable, not in the view model.
            // onExpandedChanged ignores its argument and always opens the dropdown.
            var groupExpanded by remember { mutableStateOf(false) }
            PrologDropdown(
                modifier = Modifier.weight(1f),
                itemsList = model.availableGroups,
                selectedItem = model.selectedGroup,
                onItemSelected = { group ->
                    model.selectedGroup = group as GroupDto
                    model.selectedGroupErrorEnabled = false
                    groupExpanded = false
                },
                labelText = stringResource(R.string.text_purchase_movement_group_label),
                searchBoxTitle = stringResource(R.string.text_purchase_movement_products_dialog_group_searchbox_title),
                searchBoxSearchFieldHint = stringResource(R.string.text_commons_pesquise),
                expanded = groupExpanded,
                onExpandedChanged = { groupExpanded = true },
                onDismissRequested = { groupExpanded = false },
                errorMessage = stringResource(id = R.string.text_commons_required),
                errorVisible = model.selectedGroupErrorEnabled,
                enabled = true
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_small)))
            var branchExpanded by remember { mutableStateOf(false) }
            PrologDropdown(
                modifier = Modifier.weight(1f),
                itemsList = model.selectedGroup?.branchOffices ?: emptyList(),
                selectedItem = model.selectedBranchOffice,
                onItemSelected = { branch ->
                    model.selectedBranchOffice = branch as BranchOfficeDto
                    model.selectedBranchOfficeErrorEnabled = false
                    branchExpanded = false
                },
                labelText = stringResource(R.string.text_purchase_movement_branch_office_label),
                searchBoxTitle = stringResource(R.string.text_purchase_movement_products_dialog_branch_office_searchbox_title),
                searchBoxSearchFieldHint = stringResource(R.string.text_commons_pesquise),
                expanded = branchExpanded,
                onExpandedChanged = { branchExpanded = true },
                onDismissRequested = { branchExpanded = false },
                errorMessage = stringResource(id = R.string.text_commons_required),
                errorVisible = model.selectedBranchOfficeErrorEnabled,
                enabled = true
            )
        }
    }

    @Composable
    private fun NotesTextField(model: PurchaseMovementViewModel) {
        // Null notes display as empty text, and every edit is written straight to purchaseNotes.
        PrologTextField(
            text = model.purchaseNotes ?: "",
            onTextChanged = { notes -> model.apply {
                purchaseNotes = notes
            }},
            labelText = stringResource(R.string.text_movement_process_visualization_notes_label),
            enabled = true,
            singleLine = false,
            maxLines = 3
        )
    }

    @Composable
    private fun DateTextField(model: PurchaseMovementViewModel) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // Read-only with a no-op change handler, so the date can only be set through the
            // picker. An unset date shows as empty.
            PrologTextField(
                text = model.purchaseDate?.toUserFriendlyFormat() ?: "",
                onTextChanged = {  },
                labelText = stringResource(R.string.text_movement_process_visualization_process_date_label),
                enabled = true,
                readOnly = true,
                errorMessage = stringResource(id = R.string.text_commons_required),
                errorVisible = model.purchaseDateErrorEnabled
            )
            // Transparent overlay so a tap anywhere on the read-only field opens the date picker.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = true,
                        ),
                        onClick = { ProLogDatePickerDialog.showDatePicker(supportFragmentManager, onDateSet(model), 0) }
                    )
            )
        }
    }

    @Composable
    private fun GeneralInfoHeader(title: String) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.fromHex("#e7e7e7"))
                .padding(vertical = dimensionResource(id = R.dimen.spacing_small))
                .padding(start = dimensionResource(id = R.dimen.spacing_small)),
            text = title,
            fontSize = dimensionResource(id = R.dimen.font_large).value.sp,
            fontWeight = FontWeight.Bold
        )
    }

    @Composable
    private fun PurchaseCreationEditionDialog(model: PurchaseMovementViewModel) {
        // The quantity and unit are read once per recomposition and handed to the dialog content.
        val quantity = model.purchaseDialogInfo?.quantity
        val unitOfMeasurement = model.purchaseDialogInfo?.product?.unitOfMeasurement
        // Open exactly while purchaseDialogInfo is non-null. The inner check skips building the
        // content when the info is null.
        PrologBottomSheetDialog(
            expanded = model.purchaseDialogInfo != null,
            bottomSheetContent = {
                if (model.purchaseDialogInfo != null) {
                    // A new content object is created each time this lambda recomposes. It
                    // receives the view model, this activity and the quantity and unit captured
                    // above.
                    with(PurchaseCreationEditionDialogContent(model, this@PurchaseMovementActivity, quantity, unitOfMeasurement)) {
                        Content()
                    }
                }
            }
        )
    }

    @Composable
    internal fun TotalCostCreationEditionDialog(model: PurchaseMovementViewModel) {
        // A missing price or quantity counts as 0.0, so the total reads zero until both are
        // entered. Example: price 2.50 and quantity 4 give 10.0, shown in the default locale's
        // currency.
        val unitPrice =
            model.purchaseDialogInfo?.price?.toDoubleCleaningNotANumber(2) ?: 0.0
        val quantity =
            model.purchaseDialogInfo?.quantity?.toDoubleCleaningNotANumber(
                model.purchaseDialogInfo!!.product!!.unitOfMeasurement.decimalPlacesQuantity
            ) ?: 0.0
        val totalPrice = CurrencyUtils.formatToDefaultLocaleCurrency(unitPrice * quantity)
            .getWithBoldedPrefix(prefix = stringResource(id = R.string.text_movement_process_visualization_total_label))
        Text(
            text = totalPrice,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.End,
        )
    }

    /**
     * Returns true when something is wrong, not when the input is valid. Each missing field sets
     * its own error flag, so all three can show at once.
     */
    internal fun validateInputInfo(viewModel: PurchaseMovementViewModel): Boolean {
        var hasError = false

        if (viewModel.purchaseDialogInfo?.product == null) {
            viewModel.purchaseDialogInfo?.productErrorEnabled = true
            hasError = true
        }
        if (viewModel.purchaseDialogInfo?.quantity.isNullOrBlank()) {
            viewModel.purchaseDialogInfo?.quantityErrorEnabled = true
            hasError = true
        }
        if (viewModel.purchaseDialogInfo?.price.isNullOrBlank()) {
            viewModel.purchaseDialogInfo?.priceErrorEnabled = true
            hasError = true
        }
        // The duplicate check runs only when nothing is missing, because createPurchaseItem needs
        // product, quantity and price to be present.
        if (!hasError) {
            if (isThereAnyRepeatedItem(viewModel, createPurchaseItem(viewModel))) {
                Toasty.toast(R.string.text_purchase_movement_product_repeated)
                hasError = true
            }
        }
        return hasError
    }

    // Same product and unit price among the non-deleted items, ignoring the item being edited.
    private fun isThereAnyRepeatedItem(viewModel: PurchaseMovementViewModel, item: PurchaseItem): Boolean {
        // Example: while editing index 1, a match at index 1 alone finds no repeat, but a match at
        // index 0 does. When editingIndex is null, the -1 fallback excludes no index.
        return viewModel.items.withIndex().filter {
            it.value.productDto.id == item.productDto.id &&
            it.value.unitPrice == item.unitPrice &&
            !it.value.isDeleted &&
                it.index != (viewModel.purchaseDialogInfo?.editingIndex ?: -1)
        }.any()
    }

    /**
     * Precondition: purchaseDialogInfo and its product, quantity and price are all non-null, or a
     * !! throws. The quantity is parsed with the product unit's decimal places; the price goes
     * through BigDecimalUtils.fromString.
     */
    internal fun createPurchaseItem(viewModel: PurchaseMovementViewModel) : PurchaseItem {
        return PurchaseItem(
            productDto = viewModel.purchaseDialogInfo!!.product!!,
            quantity = viewModel.purchaseDialogInfo!!.quantity!!.toDoubleCleaningNotANumber(
                viewModel.purchaseDialogInfo!!.product!!.unitOfMeasurement.decimalPlacesQuantity
            ),
            unitPrice = BigDecimalUtils.fromString(viewModel.purchaseDialogInfo!!.price!!)
        )
    }

    /**
     * Builds the picker callback. The month is shifted by one because LocalDate.of expects 1 to
     * 12, so a callback month of 0 gives January. Choosing a date also clears the required-date
     * error.
     */
    private fun onDateSet(viewModel: PurchaseMovementViewModel): ProLogDatePickerDialog.Callback {
        return ProLogDatePickerDialog.Callback { dayOfMonth, month, year, _ ->
            viewModel.purchaseDate = LocalDate.of(year, month + 1, dayOfMonth)
            viewModel.purchaseDateErrorEnabled = false
        }
    }

    internal fun formatQuantityInput(unitOfMeasurementEnum: ProductUnitOfMeasurementEnum?, input: String) =
        if (isMeasurementDecimal(unitOfMeasurementEnum)) input.toDoubleFormatted() else input.replaceAnythingNotANumber()

    /**
     * A null unit counts as zero decimal places, so it is not decimal. For example,
     * decimalPlacesQuantity 3 gives true and 0 gives false.
     */
    private fun isMeasurementDecimal(unitOfMeasurementEnum: ProductUnitOfMeasurementEnum?) =
        (unitOfMeasurementEnum?.decimalPlacesQuantity ?: 0) > 0


    companion object {
        /**
         * Used by the dropdown listeners to open or close the group and branch office dropdowns.
         */
        fun setBranchOfficeDropdownExpanded(dropdownExpanded: MutableState<Boolean>, expanded: Boolean) {
            // Writing the state makes every composable that reads it recompose with the new
            // expanded value.
            dropdownExpanded.value = expanded
        }

        /**
         * Performs the same write as setBranchOfficeDropdownExpanded.
         */
        fun setGroupDropdownExpanded(dropdownExpanded: MutableState<Boolean>, expanded: Boolean) {
            dropdownExpanded.value = expanded
        }
    }
}
