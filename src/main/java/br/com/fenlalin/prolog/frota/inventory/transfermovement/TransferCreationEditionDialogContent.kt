/*
 * Builds the body of the transfer item bottom sheet: a header, a product dropdown, a read-only
 * available quantity next to an editable quantity field, and cancel and confirm buttons. Field
 * values and error flags are read from viewModel.transferDialogInfo, while the dropdown list comes
 * from viewModel.availableProducts. Each input or click goes to a small callable class built with
 * the view model, and with the activity where needed, which updates that state. The dropdown's
 * open flag is the only value kept in remembered composition state here.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.compose.BottomSheetDialogButtons
import br.com.fenlalin.prolog.commons.compose.BottomSheetDialogHeader
import br.com.fenlalin.prolog.commons.compose.PrologDropdown
import br.com.fenlalin.prolog.commons.compose.PrologTextField
import br.com.fenlalin.prolog.commons.extension.format

/**
 * Holds the view model and activity so every handler can be built with them; handlers not wrapped
 * in remember are rebuilt on each recomposition.
 */
class TransferCreationEditionDialogContent(
    private val viewModel: TransferMovementViewModel,
    private val activity: TransferMovementActivity
) {

    /**
     * Emits the header, the form column, a bottom spacer and the buttons, in that order.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {

        BottomSheetDialogHeader(
            title = R.string.text_transfer_movement_products_dialog_title,
            onCloseButtonClicked = TransferCreationDismissLambda(viewModel)
        )

        // Only horizontal padding is applied; vertical padding is zero, so the form sits directly
        // under the header.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen.spacing_small),
                    vertical = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Whether the product dropdown is expanded
            val expandedState = remember { mutableStateOf(false) }
            // The selection handler gets the same flag the open and dismiss callbacks write, and
            // those two callbacks are remembered so the same lambda instances are reused. With no
            // dialog info, nothing is shown as selected and no error is shown.
            PrologDropdown(
                itemsList = viewModel.availableProducts,
                selectedItem = viewModel.transferDialogInfo?.product,
                onItemSelected = TransferCreationProductSelectionLambda(viewModel, expandedState),
                labelText = stringResource(R.string.text_transfer_movement_products_dialog_product_label),
                searchBoxSearchFieldHint = stringResource(R.string.text_commons_pesquise),
                expanded = expandedState.value,
                onExpandedChanged = remember { { isExpanded: Boolean -> expandedState.value = isExpanded } },
                onDismissRequested = remember { { expandedState.value = false } },
                errorVisible = viewModel.transferDialogInfo?.productErrorEnabled ?: false,
                searchBoxTitle = stringResource(R.string.text_transfer_movement_products_dialog_product_label)
            )
            // Fixed small gap between the dropdown and the quantity row.
            Spacer(modifier = Modifier.height(4.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both fields take weight 1, so they split the row equally. This one shows the
                // selected product's available quantity and falls back to an empty string when
                // there is no dialog info or no product; it is read-only and paired with a
                // do-nothing change handler.
                PrologTextField(
                    modifier = Modifier
                        .weight(1F),
                    text = viewModel.transferDialogInfo?.product?.let {
                        // The digits passed to format come from the product's unit of measurement,
                        // decimalPlacesQuantity.
                        it.availableQuantity.format(
                            viewModel.transferDialogInfo!!.product!!.unitOfMeasurement.decimalPlacesQuantity
                        )
                    } ?: "",
                    onTextChanged = TransferQuantityNoop(),
                    labelText = stringResource(R.string.text_transfer_movement_products_dialog_available_quantity_label),
                    readOnly = true
                )
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_small)))
                // Read here because a CompositionLocal can only be read in composable code, not
                // inside the Done callback.
                val keyboardController = LocalSoftwareKeyboardController.current
                // The text is whatever string transferDialogInfo.quantity holds, or empty without
                // dialog info; each edit goes to QuantityInputUpdater, which also gets the
                // activity.
                PrologTextField(
                    modifier = Modifier
                        .weight(1F),
                    text = viewModel.transferDialogInfo?.quantity ?: "",
                    onTextChanged = QuantityInputUpdater(viewModel, activity),
                    labelText = stringResource(R.string.text_transfer_movement_products_dialog_quantity_label),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(remember(keyboardController) {
                        // Keyed on the controller, so the Done handler is rebuilt only when the
                        // controller instance changes.
                        HideKeyboardOnDone(keyboardController)
                    }),
                    errorVisible = viewModel.transferDialogInfo?.quantityErrorEnabled ?: false
                )
            }
        }

        // An empty Spacer with bottom padding takes that padding as its height, separating the
        // form from the buttons.
        Spacer(modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.spacing_normal)))

        val focusManager = LocalFocusManager.current

        // Both handlers receive the focus manager and the view model, and confirm also receives
        // the activity.
        BottomSheetDialogButtons(
            onBtnCancelClick = ClearFocusAndResetDialog(focusManager, viewModel),
            onBtnConfirmClick = SaveTransferItemAction(activity, viewModel, focusManager)
        )
    }

    companion object {
        /**
         * Shared by the product dropdown lambdas to open or close the dropdown.
         */
        fun setProductDropdownExpanded(productDropdownExpanded: MutableState<Boolean>, expanded: Boolean) {
            productDropdownExpanded.value = expanded
        }
    }
}
