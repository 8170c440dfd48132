package br.com.fenlalin.prolog.frota.inventory.transfermovement

import androidx.compose.runtime.MutableState
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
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
import androidx.compose.material.Card
import androidx.compose.material.Divider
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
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
import br.com.fenlalin.prolog.commons.AsyncTaskError
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.compose.VelsaVioBar
import br.com.fenlalin.prolog.commons.compose.PrologBottomSheetDialog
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
import br.com.fenlalin.prolog.commons.extension.toDoubleCleaningNotANumber
import br.com.fenlalin.prolog.commons.extension.toDoubleFormatted
import br.com.fenlalin.prolog.commons.extension.replaceAnythingNotANumber
import br.com.fenlalin.prolog.commons.extension.getWithBoldedPrefix
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.ProLogDatePickerDialog
import br.com.fenlalin.prolog.frota.inventory.transfermovement.model.BranchOfficeDto
import br.com.fenlalin.prolog.frota.inventory.transfermovement.model.GroupDto
import br.com.fenlalin.prolog.frota.inventory.transfermovement.model.TransferDialogInfo
import br.com.fenlalin.prolog.frota.inventory.transfermovement.model.TransferItem
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum
import java.time.LocalDate
import java.util.Locale

class TransferMovementActivity : BaseActivity() {
    var viewModel: TransferMovementViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        setContent { ActivityContent(viewModel!!) }
    }

    private fun createViewModel(): TransferMovementViewModel {
        return ViewModelProvider(this).get(TransferMovementViewModel::class.java)
    }

    @Composable
    private fun ActivityContent(
        model: TransferMovementViewModel = viewModel(),
    ) {
        Column(
            modifier = Modifier
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VelsaVioBar(
                title = title.toString(),
                onBackButtonClicked = { finishWithAnimatedSlide() }
            )

            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
                contentAlignment = Alignment.BottomEnd
            ) {
                var buttonHeight by remember { mutableStateOf(0.dp) }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxHeight()
                        .animateContentSize()
                ) {
                    item {
                        TransferInfo(model)
                    }
                    items(model.items.filter { !it.isDeleted }) { item -> TransferMovement(item) }

                    // This is used just for adding a bottom padding
                    item {
                        PaddingForFloatingActionButton(buttonHeight)
                    }
                }

                val density = LocalDensity.current
                CreateFinishButton(
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        buttonHeight = with(density) { coordinates.size.height.toDp() }
                    },
                    model = model,
                )

                TransferCreationEditionDialog(model = model)

                if (model.finishedProcess) {
                    PrologSendConfirmed(
                        visible = true,
                        text = stringResource(R.string.text_transfer_movement_new),
                        onNew = {
                            startActivity(
                                Intent(
                                    this@TransferMovementActivity,
                                    TransferMovementActivity::class.java
                                )
                            )
                        },
                        onFinish = { finish() }
                    )
                }

                val rError = model.asyncTaskError
                val error: AsyncTaskError?
                error = rError
                PrologErrorView(
                    visible = error != null,
                    text = ErrorMessageFactory.create(ProLogApplication.getContext(), error?.throwable),
                    onRetry = { model.asyncTaskError?.methodReferenceExecuted?.invoke() }
                )

                PrologProgressBar(
                    visible = model.doingAsyncOperation
                )
            }
        }
    }

    @Composable
    fun TransferMovement(
        item: TransferItem,
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .padding(horizontal = dimensionResource(R.dimen.spacing_small))
                .padding(bottom = dimensionResource(R.dimen.spacing_small))
                .background(Color.Transparent),
            shape = RoundedCornerShape(7.dp),
            border = BorderStroke(1.dp, Color.fromHex("#DAD8D8")),
            elevation = 1.dp,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TransferInfo(item)
                Divider(color = Color.fromHex("#C2C2C2"), thickness = 0.5.dp)
                // Buttons row
                Row(
                    modifier = Modifier
                        .padding(vertical = dimensionResource(R.dimen.spacing_tiny)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Left delete button
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(),
                                onClick = RemoveTransferItemAction(item, this@TransferMovementActivity)
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.text_commons_deletar).uppercase(Locale.ROOT),
                            modifier = Modifier
                                .padding(end = dimensionResource(R.dimen.spacing_tiny)),
                            color = Color.fromHex("#E92F06"),
                            fontSize = dimensionResource(R.dimen.font_normal).value.sp,
                            textAlign = TextAlign.Center,
                        )
                        Image(
                            painter = painterResource(R.drawable.ic_trash_outlined),
                            contentDescription = "Delete item image",
                            colorFilter = ColorFilter.tint(Color.fromHex("#E92F06")),
                        )
                    }

                    Spacer(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(0.5.dp)
                            .background(Color.fromHex("#C2C2C2"))
                    )

                    // Right edit button
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(),
                                onClick = TransferItemQuantityAction(this@TransferMovementActivity, item)
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.text_commons_editar).uppercase(Locale.ROOT),
                            modifier = Modifier
                                .padding(end = dimensionResource(R.dimen.spacing_tiny)),
                            color = Color.fromHex("#5579FF"),
                            fontSize = dimensionResource(R.dimen.font_normal).value.sp,
                            textAlign = TextAlign.Center,
                        )
                        Image(
                            painter = painterResource(R.drawable.ic_edit_outlined),
                            contentDescription = "Edit item image",
                            colorFilter = ColorFilter.tint(Color.fromHex("#5579FF")),
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun TransferInfo(
        model: TransferMovementViewModel
    ) {
        Column(
            modifier = Modifier
                .padding(bottom = dimensionResource(R.dimen.spacing_small)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            GeneralInfoHeader(
                title = stringResource(R.string.text_transfer_movement_general_info_header_label),
            )
            MovementProcessInfo(model = model)

            ProductsHeader()
        }
    }

    @Composable
    private fun ProductsHeader() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.section_header_background))
                .padding(vertical = dimensionResource(R.dimen.spacing_small)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.text_transfer_movement_products_header_label),
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.spacing_small))
                    .weight(1f),
                fontSize = dimensionResource(R.dimen.font_large).value.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = stringResource(R.string.text_transfer_movement_products_add_movement),
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen.spacing_small))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = { viewModel?.transferDialogInfo = TransferDialogInfo() },
                    )
                    .background(
                        color = colorResource(R.color.success_green),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = dimensionResource(R.dimen.spacing_large), vertical = 2.dp),
                color = Color.White,
                fontWeight = FontWeight.Bold,
            )
        }
    }


    @Composable
    private fun CreateFinishButton(modifier: Modifier, model: TransferMovementViewModel) {
        PrologExtendedButton(
            modifier = modifier
                .padding(bottom = dimensionResource(R.dimen.spacing_normal))
                .padding(horizontal = dimensionResource(R.dimen.spacing_normal)),
            label = stringResource(R.string.text_transfer_movement_products_btn_finish),
            onBtnClicked = { model.finishMovement() }
        )
    }

    @Composable
    private fun TransferCreationEditionDialog(
        model: TransferMovementViewModel
    ) {
        PrologBottomSheetDialog(
            expanded = model.transferDialogInfo != null
        ) {
            if (model.transferDialogInfo != null) {
                TransferCreationEditionDialogContent(model, this@TransferMovementActivity)(this)
            }
        }
    }

    /**
     * Check input info validation state at the view model, reporting error if necessary.
     *
     * @return true when any input has an error.
     */
    fun validateInputInfo(viewModel: TransferMovementViewModel): Boolean {
        var hasError = false

        if (viewModel.transferDialogInfo?.product == null) {
            viewModel.transferDialogInfo?.productErrorEnabled = true
            hasError = true
        }

        if (viewModel.transferDialogInfo?.quantity.isNullOrBlank()) {
            viewModel.transferDialogInfo?.quantityErrorEnabled = true
            hasError = true
        }

        return hasError
    }

    fun createTransferItem(viewModel: TransferMovementViewModel): TransferItem {
        return TransferItem(
            productDto = viewModel.transferDialogInfo!!.product!!,
            quantity = viewModel.transferDialogInfo!!.quantity!!
                .toDoubleCleaningNotANumber(
                    decimalPlaces = viewModel.transferDialogInfo!!.product!!.unitOfMeasurement.decimalPlacesQuantity
                ),
        )
    }

    fun formatQuantityInput(
        unitOfMeasurementEnum: ProductUnitOfMeasurementEnum?,
        it: String
    ): String {
        return when {
            isMeasurementDecimal(unitOfMeasurementEnum) -> {
                it.toDoubleFormatted()
            }

            else -> {
                it.replaceAnythingNotANumber()
            }
        }
    }


    /**
     * A padding for the list, so we can see the last items on the list even when the floating action
     * button is shown on the screen, covering the items when show
     *
     * @param floatingActionButtonTotalHeight the total height of the floating action button.
     */
    @Composable
    private fun PaddingForFloatingActionButton(floatingActionButtonTotalHeight: Dp) {
        Spacer(modifier = Modifier.height(floatingActionButtonTotalHeight))
    }

    fun isMeasurementDecimal(unitOfMeasurementEnum: ProductUnitOfMeasurementEnum?): Boolean =
        (unitOfMeasurementEnum?.decimalPlacesQuantity ?: 0) > 0

    @Composable
    private fun TransferInfo(
        item: TransferItem,
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = dimensionResource(R.dimen.spacing_small)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ProductName(item)
            ProductIdentifier(item)
            ProductQtt(item)
        }
    }

    @Composable
    private fun ProductQtt(item: TransferItem) {
        val qtt = item.quantity.format(item.productDto.unitOfMeasurement.decimalPlacesQuantity)
        val unitOfMeasurement = item.productDto.unitOfMeasurement
        Text(
            text = "$qtt $unitOfMeasurement"
                .getWithBoldedPrefix(prefix = stringResource(R.string.text_transfer_movement_products_product_qtt)),
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.spacing_normal)),
            fontSize = dimensionResource(R.dimen.font_normal).value.sp
        )
    }

    @Composable
    fun ProductIdentifier(item: TransferItem) {
        val productIdentifier = item.productDto.identifier ?: "-"
        Text(
            text = productIdentifier.getWithBoldedPrefix(prefix = stringResource(R.string.text_transfer_movement_products_product_identifier)),
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.spacing_normal),
                    bottom = dimensionResource(R.dimen.spacing_tiny)
                ),
            fontSize = dimensionResource(R.dimen.font_normal).value.sp
        )
    }

    @Composable
    private fun ProductName(item: TransferItem) {
        Text(
            text = item.productDto.name
                .getWithBoldedPrefix(prefix = stringResource(R.string.text_transfer_movement_products_product_name)),
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.spacing_normal),
                    bottom = dimensionResource(R.dimen.spacing_tiny)
                ),
            fontSize = dimensionResource(R.dimen.font_normal).value.sp
        )
    }

    @Composable
    fun MovementProcessInfo(
        model: TransferMovementViewModel = viewModel(),
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = dimensionResource(R.dimen.spacing_small))
                .padding(bottom = dimensionResource(R.dimen.spacing_large)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SourceGroupAndBranchOfficeDropdowns(model)
            TargetGroupAndBranchOfficeDropdowns(model)

            DateTextField(model)
            NotesTextField(model)
        }
    }

    @Composable
    private fun SourceGroupAndBranchOfficeDropdowns(model: TransferMovementViewModel) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            var isGroupDropdownExpanded by remember { mutableStateOf(false) }
            PrologDropdown(
                modifier = Modifier.weight(1f),
                itemsList = model.availableGroups,
                selectedItem = model.selectedSourceGroup,
                onItemSelected = {
                    model.selectedSourceGroup = it as GroupDto?
                    isGroupDropdownExpanded = false
                },
                labelText = stringResource(R.string.text_transfer_movement_source_group_label),
                searchBoxTitle = stringResource(R.string.text_transfer_movement_products_dialog_source_group_searchbox_title),
                searchBoxSearchFieldHint = stringResource(R.string.text_commons_pesquise),
                expanded = isGroupDropdownExpanded,
                onExpandedChanged = { isGroupDropdownExpanded = it },
                onDismissRequested = { isGroupDropdownExpanded = false },
                errorMessage = stringResource(R.string.text_commons_required),
                errorVisible = model.selectedSourceGroupErrorEnabled
            )

            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_small)))

            var isBranchOfficeDropdownExpanded by remember { mutableStateOf(false) }
            PrologDropdown(
                modifier = Modifier.weight(1f),
                itemsList = model.selectedSourceGroup?.branchOfficeFilters ?: listOf(),
                selectedItem = model.selectedSourceBranchOffice,
                onItemSelected = {
                    model.selectedSourceBranchOffice = it as BranchOfficeDto?
                    isBranchOfficeDropdownExpanded = false
                },
                labelText = stringResource(R.string.text_transfer_movement_source_branch_office_label),
                searchBoxTitle = stringResource(R.string.text_transfer_movement_products_dialog_source_branch_office_searchbox_title),
                searchBoxSearchFieldHint = stringResource(R.string.text_commons_pesquise),
                expanded = isBranchOfficeDropdownExpanded,
                onExpandedChanged = {
                    isBranchOfficeDropdownExpanded = it
                },
                onDismissRequested = { isBranchOfficeDropdownExpanded = false },
                errorMessage = stringResource(R.string.text_commons_required),
                errorVisible = model.selectedSourceBranchOfficeErrorEnabled
            )
        }
    }

    @Composable
    private fun TargetGroupAndBranchOfficeDropdowns(
        model: TransferMovementViewModel
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            var isGroupDropdownExpanded by remember { mutableStateOf(false) }
            PrologDropdown(
                modifier = Modifier.weight(1f),
                itemsList = model.availableGroups,
                selectedItem = model.selectedTargetGroup,
                onItemSelected = {
                    model.selectedTargetGroup = it as GroupDto?
                    isGroupDropdownExpanded = false
                },
                labelText = stringResource(R.string.text_transfer_movement_target_group_label),
                searchBoxTitle = stringResource(R.string.text_transfer_movement_products_dialog_target_group_searchbox_title),
                searchBoxSearchFieldHint = stringResource(R.string.text_commons_pesquise),
                expanded = isGroupDropdownExpanded,
                onExpandedChanged = { isGroupDropdownExpanded = it },
                onDismissRequested = { isGroupDropdownExpanded = false },
                errorMessage = stringResource(R.string.text_commons_required),
                errorVisible = model.selectedTargetGroupErrorEnabled
            )

            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_small)))

            var isBranchOfficeDropdownExpanded by remember { mutableStateOf(false) }
            PrologDropdown(
                modifier = Modifier.weight(1f),
                itemsList = model.selectedTargetGroup?.branchOfficeFilters ?: listOf(),
                selectedItem = model.selectedTargetBranchOffice,
                onItemSelected = {
                    model.selectedTargetBranchOffice = it as BranchOfficeDto?
                    isBranchOfficeDropdownExpanded = false
                },
                labelText = stringResource(R.string.text_transfer_movement_target_branch_office_label),
                searchBoxTitle = stringResource(R.string.text_transfer_movement_products_dialog_target_branch_office_searchbox_title),
                searchBoxSearchFieldHint = stringResource(R.string.text_commons_pesquise),
                expanded = isBranchOfficeDropdownExpanded,
                onExpandedChanged = {
                    isBranchOfficeDropdownExpanded = it
                },
                onDismissRequested = { isBranchOfficeDropdownExpanded = false },
                errorMessage = stringResource(R.string.text_commons_required),
                errorVisible = model.selectedTargetBranchOfficeErrorEnabled
            )
        }
    }

    @Composable
    private fun NotesTextField(model: TransferMovementViewModel) {
        PrologTextField(
            text = model.transferNotes ?: "",
            onTextChanged = { model.transferNotes = it },
            labelText = stringResource(R.string.text_transfer_movement_visualization_notes_label),
            enabled = true,
            singleLine = false,
            maxLines = 3
        )
    }

    @Composable
    private fun DateTextField(model: TransferMovementViewModel) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            PrologTextField(
                text = model.transferDate?.toUserFriendlyFormat() ?: "",
                onTextChanged = { },
                labelText = stringResource(R.string.text_movement_process_visualization_process_date_label),
                enabled = true,
                readOnly = true,
                errorVisible = model.transferDateErrorEnabled,
                errorMessage = stringResource(R.string.text_commons_required)
            )
            // Transparent overlay that opens the date picker when the field is touched
            Box(modifier = Modifier
                .matchParentSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = {
                        ProLogDatePickerDialog.showDatePicker(
                            supportFragmentManager,
                            onDateSet(model),
                            0
                        )
                    }
                )
            )
        }
    }

    @Composable
    private fun GeneralInfoHeader(title: String) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.section_header_background))
                .padding(vertical = dimensionResource(R.dimen.spacing_small))
                .padding(start = dimensionResource(R.dimen.spacing_small)),
            fontSize = dimensionResource(R.dimen.font_large).value.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * Callback that stores the date picked at the calendar widget in the view model.
     */
    private fun onDateSet(viewModel: TransferMovementViewModel): ProLogDatePickerDialog.Callback {
        return ProLogDatePickerDialog.Callback { dayOfMonth, monthOfYear, year, _ ->
            viewModel.transferDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
            viewModel.transferDateErrorEnabled = false
        }
    }

    companion object {
        /**
         * Used by the dropdown lambdas to open or close the source and target dropdowns.
         */
        fun setSourceBranchOfficeDropdownExpanded(dropdownExpanded: MutableState<Boolean>, expanded: Boolean) {
            dropdownExpanded.value = expanded
        }

        fun setSourceGroupDropdownExpanded(dropdownExpanded: MutableState<Boolean>, expanded: Boolean) {
            dropdownExpanded.value = expanded
        }

        fun setTargetBranchOfficeDropdownExpanded(dropdownExpanded: MutableState<Boolean>, expanded: Boolean) {
            dropdownExpanded.value = expanded
        }

        fun setTargetGroupDropdownExpanded(dropdownExpanded: MutableState<Boolean>, expanded: Boolean) {
            dropdownExpanded.value = expanded
        }
    }
}
