/*
 * Compose screen whose every composable reads and writes one AdjustmentMovementViewModel, and the
 * model's fields decide what is shown. That means the general info and one card per item not
 * marked deleted, plus a bottom sheet while adjustmentDialogInfo is non-null. A confirmation
 * appears once finishedProcess is set, an error view while asyncTaskError is set, and a progress
 * bar. The add button opens the sheet with an empty AdjustmentDialogInfo, and a card's edit button
 * opens it filled from that item. The sheet's content is given this activity and the model;
 * validateInputInfo checks the dialog's fields and createAdjustmentItem then turns them into an
 * AdjustmentItem.
 */
package br.com.fenlalin.prolog.frota.inventory.adjustmentmovement

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.compose.PrologBottomSheetDialog
import br.com.fenlalin.prolog.commons.compose.PrologCardView
import br.com.fenlalin.prolog.commons.compose.PrologDropdown
import br.com.fenlalin.prolog.commons.compose.PrologErrorView
import br.com.fenlalin.prolog.commons.compose.PrologExtendedButton
import br.com.fenlalin.prolog.commons.compose.PrologProgressBar
import br.com.fenlalin.prolog.commons.compose.PrologSendConfirmed
import br.com.fenlalin.prolog.commons.compose.PrologTextField
import br.com.fenlalin.prolog.commons.compose.VelsaVioBar
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory
import br.com.fenlalin.prolog.commons.extension.finishWithAnimatedSlide
import br.com.fenlalin.prolog.commons.extension.format
import br.com.fenlalin.prolog.commons.extension.fromHex
import br.com.fenlalin.prolog.commons.extension.getWithBoldedPrefix
import br.com.fenlalin.prolog.commons.extension.replaceAnythingNotANumber
import br.com.fenlalin.prolog.commons.extension.toDoubleCleaningNotANumber
import br.com.fenlalin.prolog.commons.extension.toDoubleFormatted
import br.com.fenlalin.prolog.commons.extension.toLocalCurrencyFormatted
import br.com.fenlalin.prolog.commons.extension.toUserFriendlyFormat
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.ProLogDatePickerDialog
import br.com.fenlalin.prolog.commons.util.BigDecimalUtils
import br.com.fenlalin.prolog.commons.util.CurrencyUtils
import br.com.fenlalin.prolog.commons.util.Toasty
import br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.model.AdjustmentDialogInfo
import br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.model.AdjustmentItem
import br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.model.BranchOfficeDto
import br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.model.GroupDto
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum
import java.time.LocalDate

/**
 * Stock adjustment: the user picks the branch office and the date, adds products with an inward or
 * outward quantity and the unit price, and sends all of them as one adjustment process.
 */
class AdjustmentMovementActivity : BaseActivity() {

    /**
     * Null until onCreate assigns it, which happens before setContent, so the viewModel!! there
     * always finds a value.
     */
    var viewModel: AdjustmentMovementViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.text_adjustment_movement_activity_title)
        // Scoped to this activity through ViewModelProvider, so the same model and the items
        // entered in it survive a configuration change such as rotation.
        viewModel = ViewModelProvider(this).get(AdjustmentMovementViewModel::class.java)
        setContent {
            ActivityContent(viewModel!!)
        }
    }

    @Composable
    private fun ActivityContent(model: AdjustmentMovementViewModel) {
        Column(Modifier.background(Color.White)) {
            VelsaVioBar(
                title = title.toString(),
                onBackButtonClicked = { finishWithAnimatedSlide() }
            )
            // Box draws later children over earlier ones, so the sheet, confirmation, error view
            // and progress bar lie above the list, with the progress bar topmost; BottomEnd pins
            // the finish button to the bottom end.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
                contentAlignment = Alignment.BottomEnd
            ) {
                // The list keeps an empty space as tall as the finish button below its last card.
                var finishButtonHeight by remember { mutableStateOf(0.dp) }
                // LazyColumn composes only the rows in view, so cards further down are built as
                // they scroll in.
                LazyColumn(modifier = Modifier.fillMaxHeight()) {
                    item { AdjustmentInfo(model) }
                    // Deleted items stay in model.items and are only filtered out here, so indexes
                    // into model.items, such as editingIndex, keep counting them.
                    items(model.items.filter { !it.isDeleted }) { item -> AdjustmentCard(model, item) }
                    item { Spacer(modifier = Modifier.height(finishButtonHeight)) }
                }
                val density = LocalDensity.current
                // onGloballyPositioned comes before the paddings, so the measured height includes
                // them. It arrives in pixels and is turned into dp, for example 168 px at density
                // 2.625 gives 64 dp for the spacer.
                PrologExtendedButton(
                    modifier = Modifier
                        .onGloballyPositioned { finishButtonHeight = with(density) { it.size.height.toDp() } }
                        .padding(bottom = dimensionResource(id = R.dimen.spacing_normal))
                        .padding(horizontal = dimensionResource(id = R.dimen.spacing_normal)),
                    label = stringResource(R.string.text_adjustment_movement_products_btn_finish),
                    onBtnClicked = FinishAdjustmentCallback(model)
                )
                // The sheet opens whenever adjustmentDialogInfo is set, by the add button or a
                // card's edit button, and closes when it is set back to null; the inner check
                // keeps the content from being built without an info.
                PrologBottomSheetDialog(expanded = model.adjustmentDialogInfo != null) {
                    if (model.adjustmentDialogInfo != null) {
                        with(AdjustmentCreationEditionDialogContent(model, this@AdjustmentMovementActivity)) {
                            invoke()
                        }
                    }
                }
                // Starting a new instance and finishing this one gives the next adjustment a fresh
                // ViewModel, since this activity's model goes away with it.
                PrologSendConfirmed(
                    visible = model.finishedProcess,
                    text = stringResource(R.string.text_adjustment_movement_new),
                    onNew = {
                        startActivity(Intent(this@AdjustmentMovementActivity, AdjustmentMovementActivity::class.java))
                        finish()
                    },
                    onFinish = { finish() }
                )
                // Retry only clears asyncTaskError, which hides this view; it does not repeat the
                // failed operation.
                PrologErrorView(
                    visible = model.asyncTaskError != null,
                    text = ErrorMessageFactory.create(ProLogApplication.getContext(), model.asyncTaskError?.throwable),
                    onRetry = { model.asyncTaskError = null }
                )
                PrologProgressBar(visible = model.doingAsyncOperation)
            }
        }
    }

    @Composable
    private fun AdjustmentInfo(model: AdjustmentMovementViewModel) {
        Column(modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.spacing_small))) {
            Header(stringResource(R.string.text_adjustment_movement_general_info_header_label))
            Column(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.spacing_small))
                    .padding(bottom = dimensionResource(R.dimen.spacing_large))
            ) {
                GroupAndBranchOfficeDropdowns(model)
                DateTextField(model)
                // A null note shows as empty text, and each keystroke is written straight to the
                // model, so there is no separate save step for it.
                PrologTextField(
                    text = model.adjustmentNotes ?: "",
                    onTextChanged = { model.adjustmentNotes = it },
                    labelText = stringResource(R.string.text_movement_process_visualization_notes_label),
                    singleLine = false,
                    maxLines = 3
                )
            }
            // Same grey band as Header, but built as a Row so the add button can sit beside the
            // title.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.fromHex("#e7e7e7"))
                    .padding(vertical = dimensionResource(id = R.dimen.spacing_small)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) makes the title take the remaining width, which pushes the add button
                // to the row's end.
                Text(
                    modifier = Modifier
                        .padding(start = dimensionResource(id = R.dimen.spacing_small))
                        .weight(1f),
                    text = stringResource(R.string.text_adjustment_movement_products_header_label),
                    fontSize = dimensionResource(id = R.dimen.font_large).value.sp,
                    fontWeight = FontWeight.Bold
                )
                // Setting a fresh AdjustmentDialogInfo opens the bottom sheet for a new item.
                // indication = null removes the press ripple, and the remembered interaction
                // source keeps one instance across recompositions.
                Text(
                    modifier = Modifier
                        .padding(end = dimensionResource(id = R.dimen.spacing_small))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { model.adjustmentDialogInfo = AdjustmentDialogInfo() }
                        )
                        .background(colorResource(id = R.color.success_green), RoundedCornerShape(4.dp))
                        .padding(horizontal = dimensionResource(id = R.dimen.spacing_large), vertical = 2.dp),
                    text = stringResource(R.string.text_adjustment_movement_products_add_movement),
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    @Composable
    private fun Header(title: String) {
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
    private fun GroupAndBranchOfficeDropdowns(model: AdjustmentMovementViewModel) {
        Row(verticalAlignment = Alignment.Top) {
            var groupExpanded by remember { mutableStateOf(false) }
            // Picking a group clears the chosen branch office, because the branch list below is
            // built from the selected group, and it clears the group's required error; it does not
            // call onNewBranchOfficeSelected.
            PrologDropdown(
                modifier = Modifier.weight(1f),
                itemsList = model.availableGroups,
                selectedItem = model.selectedGroup,
                onItemSelected = { group ->
                    model.selectedGroup = group as GroupDto
                    model.selectedBranchOffice = null
                    model.selectedGroupErrorEnabled = false
                    groupExpanded = false
                },
                labelText = stringResource(R.string.text_adjustment_movement_group_label),
                searchBoxTitle = stringResource(R.string.text_adjustment_movement_group_label),
                searchBoxSearchFieldHint = stringResource(R.string.text_commons_pesquise),
                expanded = groupExpanded,
                onExpandedChanged = { groupExpanded = it },
                onDismissRequested = { groupExpanded = false },
                errorMessage = stringResource(id = R.string.text_commons_required),
                errorVisible = model.selectedGroupErrorEnabled
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_small)))
            var branchExpanded by remember { mutableStateOf(false) }
            // Empty until a group is chosen, so no branch office can be picked before a group.
            PrologDropdown(
                modifier = Modifier.weight(1f),
                itemsList = model.selectedGroup?.branchOffices ?: emptyList(),
                selectedItem = model.selectedBranchOffice,
                onItemSelected = { branch ->
                    model.selectedBranchOffice = branch as BranchOfficeDto
                    model.selectedBranchOfficeErrorEnabled = false
                    branchExpanded = false
                    model.onNewBranchOfficeSelected(branch)
                },
                labelText = stringResource(R.string.text_adjustment_movement_branch_office_label),
                searchBoxTitle = stringResource(R.string.text_adjustment_movement_branch_office_label),
                searchBoxSearchFieldHint = stringResource(R.string.text_commons_pesquise),
                expanded = branchExpanded,
                onExpandedChanged = { branchExpanded = it },
                onDismissRequested = { branchExpanded = false },
                errorMessage = stringResource(id = R.string.text_commons_required),
                errorVisible = model.selectedBranchOfficeErrorEnabled
            )
        }
    }

    @Composable
    private fun DateTextField(model: AdjustmentMovementViewModel) {
        Box(contentAlignment = Alignment.TopStart) {
            // Read-only with an ignored onTextChanged, so the only way to set the date is the
            // picker opened by the overlay below; a null date shows as empty.
            PrologTextField(
                text = model.adjustmentDate?.toUserFriendlyFormat() ?: "",
                onTextChanged = { },
                labelText = stringResource(R.string.text_movement_process_visualization_process_date_label),
                readOnly = true,
                errorMessage = stringResource(id = R.string.text_commons_required),
                errorVisible = model.adjustmentDateErrorEnabled
            )
            // A tap anywhere on the read-only field opens the date picker.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            ProLogDatePickerDialog.showDatePicker(supportFragmentManager, { dayOfMonth, month, year, _ ->
                                model.adjustmentDate = LocalDate.of(year, month + 1, dayOfMonth)
                                // Choosing a date clears the required error. The line above adds 1
                                // to the month because the picker counts months from 0, so a
                                // picked 11 becomes December.
                                model.adjustmentDateErrorEnabled = false
                            }, 0)
                        }
                    )
            )
        }
    }

    @Composable
    private fun AdjustmentCard(model: AdjustmentMovementViewModel, item: AdjustmentItem) {
        // Deleting first sets the product's enabled flag back to true on the same product object,
        // then removes the item through the model.
        PrologCardView(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.spacing_small))
                .padding(bottom = dimensionResource(R.dimen.spacing_small)),
            onDeleteButtonClicked = {
                item.productDto.enabled = true
                model.removeItem(item)
            },
            onEditButtonClicked = { onEditCardButtonClicked(model, item) }
        ) {
            Column(modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.spacing_small))) {
                CardLine(stringResource(R.string.text_adjustment_movement_products_product_name), item.productDto.name)
                CardLine(stringResource(R.string.text_adjustment_movement_products_product_identifier), item.productDto.identifier ?: "-")
                CardLine(stringResource(R.string.text_movement_process_visualization_movement_type_label), item.movementType.userFriendlyName)
                // The number gets as many decimal places as the product's unit defines and is
                // followed by the unit's string form.
                CardLine(
                    stringResource(R.string.text_movement_process_visualization_qtt_label),
                    item.quantity.format(item.productDto.unitOfMeasurement.decimalPlacesQuantity) + " " + item.productDto.unitOfMeasurement
                )
                CardLine(
                    stringResource(R.string.text_movement_process_visualization_unit_price_label),
                    CurrencyUtils.formatToDefaultLocaleCurrency(item.price)
                )
                // The total is read from the item itself rather than computed here from quantity
                // and price.
                CardLine(
                    stringResource(R.string.text_movement_process_visualization_total_label),
                    CurrencyUtils.formatToDefaultLocaleCurrency(item.total)
                )
            }
        }
    }

    @Composable
    private fun CardLine(prefix: String, value: String) {
        Text(
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.spacing_normal),
                bottom = dimensionResource(id = R.dimen.spacing_tiny)
            ),
            text = value.getWithBoldedPrefix(prefix = prefix),
            fontSize = dimensionResource(id = R.dimen.font_normal).value.sp
        )
    }

    /**
     * Builds the dialog state from a card so editing shows the stored values as if typed. Decimal
     * units get 2 places, and other units drop the fraction with toInt, so 3.7 becomes 3. The
     * result then goes through formatQuantityInput like typed input.
     */
    private fun onEditCardButtonClicked(model: AdjustmentMovementViewModel, item: AdjustmentItem) {
        val quantity = if (isMeasurementDecimal(item.productDto.unitOfMeasurement)) {
            item.quantity.format(2)
        } else {
            item.quantity.toInt().toString()
        }
        // editingIndex indexes the full items list, deleted entries included, which is the
        // indexing validateInputInfo uses to let the edited item keep its own product.
        model.adjustmentDialogInfo = AdjustmentDialogInfo(
            editingIndex = model.items.indexOf(item),
            productDto = item.productDto,
            quantity = formatQuantityInput(item.productDto.unitOfMeasurement, quantity),
            newAveragePrice = item.price.toDouble().format(2).toLocalCurrencyFormatted(),
            movementType = item.movementType
        )
    }

    /**
     * Returns true when something is wrong; every empty field gets its error flag in one pass.
     */
    fun validateInputInfo(viewModel: AdjustmentMovementViewModel): Boolean {
        // With no dialog open there is nothing to check, so this reports an error and callers
        // never build an item from a null info.
        val info = viewModel.adjustmentDialogInfo ?: return true
        var hasError = false
        if (info.product == null) {
            info.productErrorEnabled = true
            hasError = true
        }
        if (info.movementType == null) {
            info.movementTypeErrorEnabled = true
            hasError = true
        }
        // A blank quantity, or one that parses to 0 or less, counts as missing. Parsing uses the
        // product's decimal places, or 0 when no product is chosen. The || keeps the !! from
        // running on null, and "0", for example, is flagged.
        if (info.quantity.isNullOrBlank() || info.quantity!!.toDoubleCleaningNotANumber(
                info.product?.unitOfMeasurement?.decimalPlacesQuantity ?: 0) <= 0.0) {
            info.quantityErrorEnabled = true
            hasError = true
        }
        // Price is required for every movement except outward, since createAdjustmentItem takes an
        // outward item's price from the product's average price.
        if (info.movementType != MovementTypeOutward && info.price.isNullOrBlank()) {
            info.priceErrorEnabled = true
            hasError = true
        }
        // Runs only when no field failed, which also makes info.product non-null for the !!. It
        // skips deleted items and the item at editingIndex, with -1 standing for a new item. So
        // editing index 2 with its own product passes, while adding that product again shows the
        // toast.
        if (!hasError && viewModel.items.withIndex().any {
                !it.value.isDeleted &&
                    it.value.productDto.id == info.product!!.id &&
                    it.index != (info.editingIndex ?: -1)
            }) {
            Toasty.toast(R.string.text_adjustment_movement_product_repeated)
            hasError = true
        }
        return hasError
    }

    /**
     * Builds the item from the dialog; validateInputInfo must have passed. An outward movement
     * uses the product's current average price.
     */
    fun createAdjustmentItem(viewModel: AdjustmentMovementViewModel): AdjustmentItem {
        // Both !! rely on validateInputInfo having returned false for the current
        // adjustmentDialogInfo.
        val info = viewModel.adjustmentDialogInfo!!
        val product = info.product!!
        // The quantity is parsed with the same decimal places validateInputInfo used, so the value
        // it found above 0 is the one stored.
        return AdjustmentItem(
            productDto = product,
            quantity = info.quantity!!.toDoubleCleaningNotANumber(product.unitOfMeasurement.decimalPlacesQuantity),
            price = if (info.movementType == MovementTypeOutward || info.price.isNullOrBlank()) {
                // Reached for every outward item, and for any item whose price text is blank.
                product.oldAveragePrice
            } else {
                BigDecimalUtils.fromString(info.price!!)
            },
            movementType = info.movementType!!
        )
    }

    /**
     * Units with decimal places keep a formatted decimal value; other units keep only the digits.
     */
    fun formatQuantityInput(unitOfMeasurementEnum: ProductUnitOfMeasurementEnum?, input: String): String =
        if (isMeasurementDecimal(unitOfMeasurementEnum)) input.toDoubleFormatted() else input.replaceAnythingNotANumber()

    /**
     * A null unit counts as 0 decimal places, so it is treated as a whole-number unit.
     */
    private fun isMeasurementDecimal(unitOfMeasurementEnum: ProductUnitOfMeasurementEnum?) =
        (unitOfMeasurementEnum?.decimalPlacesQuantity ?: 0) > 0

    /**
     * MovementTypeOutward aliases MovementType.OUTWARD; validateInputInfo and createAdjustmentItem
     * compare against it by equality.
     */
    private companion object {
        val MovementTypeOutward = br.com.fenlalin.prolog.frota.inventory.movementprocess.model.MovementType.OUTWARD
    }
}
