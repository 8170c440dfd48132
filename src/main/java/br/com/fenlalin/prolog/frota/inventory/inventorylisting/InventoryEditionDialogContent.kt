/*
 * Builds the body of the inventory edit bottom sheet: a header, a column of text fields, and a row
 * of cancel and confirm buttons. Each field reads from viewModel.inventoryEditionDialogInfo. All
 * fields except the product name and identifier write what is typed back into that same object, so
 * the edit stays in the view model until confirm or cancel decides what happens to it. Content is
 * an extension on ColumnScope, so it must be called inside a Column, which stacks the three parts
 * vertically.
 */
package br.com.fenlalin.prolog.frota.inventory.inventorylisting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.compose.BottomSheetDialogButtons
import br.com.fenlalin.prolog.commons.compose.BottomSheetDialogHeader
import br.com.fenlalin.prolog.commons.compose.PrologTextField
import br.com.fenlalin.prolog.frota.ordemservico.inventory.inventorylisting._model.InventoryEditionDialogInfo

/**
 * Holds the view model whose dialog info is being edited, and the activity, which is passed only
 * to the minimum quantity handler.
 */
class InventoryEditionDialogContent(
    private val viewModel: InventoryListingViewModel,
    private val activity: InventoryListingActivity
) {

    /**
     * Esta Modal permite editar algumas infos de um [InventoryEditionDialogInfo].
     */
    @Composable
    fun ColumnScope.Content() {
        // The close action also receives the view model, so closing from the header goes through
        // the view model rather than being handled in this class.
        BottomSheetDialogHeader(
            R.string.text_inventory_listing_edit_dialog_title,
            CloseEditionDialogAction(viewModel = viewModel)
        )
        Column(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.spacing_small)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Product name and identifier use IgnoreTextChange as their handler, so nothing typed
            // here is written to the dialog info. These are the only two fields with errorVisible
            // set.
            PrologTextField(
                text = viewModel.inventoryEditionDialogInfo?.productName ?: "",
                onTextChanged = IgnoreTextChange,
                labelText = stringResource(id = R.string.text_inventory_listing_edit_dialog_product_name_label),
                enabled = true,
                errorVisible = true
            )
            Spacer(Modifier.height(4.dp))
            PrologTextField(
                text = viewModel.inventoryEditionDialogInfo?.productIdentifier ?: "",
                onTextChanged = IgnoreTextChange,
                labelText = stringResource(id = R.string.text_inventory_listing_edit_dialog_product_identifier_label),
                enabled = true,
                errorVisible = true
            )
            Spacer(Modifier.height(4.dp))
            // Both fields in this Row get weight 1f, so they split equally the width left after
            // the small-spacing gap.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Unlike the other editable fields, the minimum quantity is kept as text, and its
                // changes go through MinimumQuantityInputAction, which also receives the activity.
                PrologTextField(
                    modifier = Modifier.weight(1f),
                    text = viewModel.inventoryEditionDialogInfo?.minimumQuantity ?: "",
                    onTextChanged = MinimumQuantityInputAction(viewModel, activity),
                    labelText = stringResource(id = R.string.text_inventory_listing_edit_dialog_minimum_quantity_label),
                    enabled = true
                )
                Spacer(Modifier.width(dimensionResource(id = R.dimen.spacing_small)))
                // Input is parsed with toLongOrNull, so "12" stores 12, while "" or "1a" stores
                // null, which this field then shows as an empty string.
                PrologTextField(
                    modifier = Modifier.weight(1f),
                    text = viewModel.inventoryEditionDialogInfo
                        ?.criticalityIndex
                        ?.toString()
                        ?: "",
                    onTextChanged = {
                        viewModel.inventoryEditionDialogInfo?.criticalityIndex = it.toLongOrNull()
                    },
                    labelText = stringResource(id = R.string.text_inventory_listing_edit_dialog_criticality_index_label),
                    enabled = true
                )
            }
            Spacer(Modifier.height(4.dp))
            // Uses the same parsing as the criticality index, but a null lead time, or a missing
            // dialog info, is shown as "0". The keyboard here is numeric.
            PrologTextField(
                text = viewModel.inventoryEditionDialogInfo
                    ?.leadTime
                    ?.toString()
                    ?: "0",
                onTextChanged = {
                    viewModel.inventoryEditionDialogInfo?.leadTime = it.toLongOrNull()
                },
                labelText = stringResource(id = R.string.text_inventory_listing_edit_dialog_lead_time_label),
                enabled = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            Spacer(Modifier.height(4.dp))
            // Location is stored exactly as typed, with no parsing.
            PrologTextField(
                text = viewModel.inventoryEditionDialogInfo?.location ?: "",
                onTextChanged = {
                    viewModel.inventoryEditionDialogInfo?.location = it
                },
                labelText = stringResource(id = R.string.text_inventory_listing_edit_dialog_localizacao_label),
                enabled = true
            )
        }
        // Cancel throws away the edit in progress by setting the dialog info to null. Confirm
        // leaves the info in place and calls onInventoryEditionFinish to act on it. While the info
        // is null, every field shows its fallback value and writes made through ?. are skipped.
        BottomSheetDialogButtons(
            negativeButtonText = R.string.text_commons_cancelar_caps,
            positiveButtonText = R.string.text_commons_confirmar_caps,
            onBtnCancelClick = {
                viewModel.inventoryEditionDialogInfo = null
            },
            onBtnConfirmClick = {
                viewModel.onInventoryEditionFinish()
            }
        )
    }

}
