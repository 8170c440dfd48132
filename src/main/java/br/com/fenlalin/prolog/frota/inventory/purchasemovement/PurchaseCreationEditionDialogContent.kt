/*
 * Builds the bottom-sheet body for adding or editing one purchase item: a product dropdown,
 * quantity and unit price fields, a total cost section, and cancel and confirm buttons. Most
 * dialog state is read from and written to viewModel.purchaseDialogInfo, and the close, cancel and
 * confirm paths all end by setting it to null. Field edits are sent through listener objects built
 * around the view model. The confirm path asks the activity to validate and build the item, then
 * either replaces the item at the editing index or appends a new one. Whether the dropdown is open
 * is kept in a local remembered Boolean.
 */
package br.com.fenlalin.prolog.frota.inventory.purchasemovement

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.compose.BottomSheetDialogButtons
import br.com.fenlalin.prolog.commons.compose.BottomSheetDialogHeader
import br.com.fenlalin.prolog.commons.compose.Listable
import br.com.fenlalin.prolog.commons.compose.PrologDropdown
import br.com.fenlalin.prolog.commons.compose.PrologTextField
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum

/**
 * The quantity and unit are fixed at construction and are only used to build the quantity field's
 * displayed text, while product, price and error flags are read from the view model on each
 * composition.
 */
class PurchaseCreationEditionDialogContent(
    private val viewModel: PurchaseMovementViewModel,
    private val activity: PurchaseMovementActivity,
    private val quantity: String?,
    private val unitOfMeasurement: ProductUnitOfMeasurementEnum?
) {

    @Composable
    fun ColumnScope.Content() {
        BottomSheetDialogHeader(
            title = R.string.text_purchase_movement_products_purchase_dialog_title,
            onCloseButtonClicked = headerAction(viewModel = viewModel)
        )
        Column(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.spacing_small))) {
            // Holds whether the product dropdown is open, and keeps its value across
            // recompositions. The same instance is handed to the selection listener and to the
            // dismiss callback, so all of them change one flag.
            val state = remember { mutableStateOf(false) }
            val productList = viewModel.availableProducts
            val purchaseDialogInfo = viewModel.purchaseDialogInfo
            val selectedProduct = purchaseDialogInfo?.product
            PrologDropdown(
                itemsList = productList,
                selectedItem = selectedProduct,
                labelText = stringResource(R.string.text_purchase_movement_products_dialog_product_label),
                searchBoxSearchFieldHint = stringResource(R.string.text_commons_pesquise),
                onItemSelected = productSelected(model = viewModel, state = state),
                onDismissRequested = remember { dismissProductSearch(state = state) },
                errorMessage = stringResource(R.string.text_commons_required),
                errorVisible = purchaseDialogInfo?.productErrorEnabled ?: false,
                searchBoxTitle = stringResource(R.string.text_purchase_movement_products_dialog_product_label),
                expanded = isFlagSet(state),
                onExpandedChanged = { setFlag(state = state, it) }
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row {
                val keyboardController = LocalSoftwareKeyboardController.current
                // Both values must be present. For example, a quantity of "3" with a unit whose
                // toString gives "UN" displays "3 UN". If either value is null, the field shows an
                // empty string.
                val formattedQuantity = if (quantity != null && unitOfMeasurement != null) {
                    "${quantity} ${unitOfMeasurement}"
                } else {
                    ""
                }
                val purchaseDialogInfo = viewModel.purchaseDialogInfo
                PrologTextField(
                    modifier = Modifier.weight(1f),
                    text = formattedQuantity,
                    labelText = stringResource(R.string.text_purchase_movement_products_dialog_quantity_label),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Next
                    ),
                    onTextChanged = quantityChanged(model = viewModel, activity = activity),
                    errorMessage = stringResource(R.string.text_commons_required),
                    errorVisible = purchaseDialogInfo?.quantityErrorEnabled ?: false
                )
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_small)))
                val purchaseDialogPriceInfo = viewModel.purchaseDialogInfo
                val priceText = purchaseDialogPriceInfo?.price ?: ""
                val priceError = viewModel.purchaseDialogInfo?.priceErrorEnabled
                PrologTextField(
                    modifier = Modifier.weight(1f),
                    text = priceText,
                    labelText = stringResource(R.string.text_purchase_movement_products_dialog_unit_price_label),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = remember(keyboardController) { priceDone(keyboardController = keyboardController) }
                    ),
                    errorMessage = stringResource(R.string.text_commons_required),
                    onTextChanged = priceChanged(model = viewModel),
                    errorVisible = priceError
                )
            }
            // The total cost section appears only after a product has been chosen in the dropdown.
            if (viewModel.purchaseDialogInfo?.product != null) {
                activity.TotalCostCreationEditionDialog(model = viewModel)
            }
        }
        Spacer(modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.spacing_normal)))
        val focusManager = LocalFocusManager.current
        BottomSheetDialogButtons(
            onBtnCancelClick = cancelAction(
                focusManager = focusManager,
                viewModel = viewModel
            ),
            onBtnConfirmClick = {
                // validateInputInfo returns true when some field is invalid
                val hasInvalidInput = activity.validateInputInfo(viewModel = viewModel)
                if (!hasInvalidInput) {
                    val purchaseDialog = viewModel.purchaseDialogInfo
                    // Edition mode depends on editingIndex being set; if it is null, the !! on the
                    // next line throws instead of adding a new item.
                    if (purchaseDialog != null && purchaseDialog.editionMode) {
                        // Reads the index from the view model again rather than from the local
                        // purchaseDialog; both refer to the same property read moments apart.
                        val index = viewModel.purchaseDialogInfo!!.editingIndex!!
                        val purchaseItem = activity.createPurchaseItem(viewModel = viewModel)
                        viewModel.editItem(editingIndex = index, purchaseItem = purchaseItem)
                    } else {
                        val purchaseItem = activity.createPurchaseItem(viewModel = viewModel)
                        viewModel.addNewItem(purchaseItem = purchaseItem)
                    }
                    // Focus is released before the dialog info is cleared, which is the same order
                    // cancelAction uses.
                    focusManager.clearFocus()
                    viewModel.purchaseDialogInfo = null
                }
            }
        )
    }

    /**
     * This wrapper and setFlag only read and write the expansion state, so the dropdown's
     * open/closed value has one access point.
     */
    private fun isFlagSet(state: MutableState<Boolean>): Boolean = state.value

    private fun setFlag(
        state: MutableState<Boolean>,
        isSet: Boolean
    ) {
        state.value = isSet
    }

    /**
     * Returns a no-argument callback. Unlike cancelAction, it clears the dialog info without
     * clearing focus.
     */
    private fun headerAction(
        viewModel: PurchaseMovementViewModel,
    ) = fun() {
        viewModel.purchaseDialogInfo = null
    }

    /**
     * A fresh ProductSelectionListener is built for every selection and receives both the view
     * model and the dropdown's expansion state.
     */
    private fun productSelected(
        model: PurchaseMovementViewModel,
        state: MutableState<Boolean>
    ) = fun(item: Listable) {
        ProductSelectionListener(model, state).invoke(item)
    }

    /**
     * Opens the dropdown for any query text, including an empty one; the text itself is ignored.
     */
    private fun productQueryChanged(state: MutableState<Boolean>) = fun(_: String) {
        setFlag(state = state, true)
    }

    private fun dismissProductSearch(state: MutableState<Boolean>) = fun() {
        setFlag(state = state, false)
    }

    private fun quantityChanged(
        model: PurchaseMovementViewModel, activity: PurchaseMovementActivity
    ) = fun(input: String) {
        // The quantity reaches the view model when the input is not blank (validating the whole
        // dialog first refused every quantity, since a blank quantity is itself invalid).
        if (input.isNotBlank()) {
            // Commas become dots before the listener runs, so "2,5" is passed on as "2.5"; any
            // other characters are left as typed.
            val quantityText = input.replace(",", ".")
            QuantityChangeListener(model, activity).invoke(quantityText)

        }
    }

    /**
     * Hides the software keyboard when Done is pressed on the price field; when no controller is
     * available, the safe call makes this do nothing.
     */
    private fun priceDone(keyboardController: SoftwareKeyboardController?) = fun(_: KeyboardActionScope) {
        keyboardController?.hide()
    }

    /**
     * The price text goes to the listener exactly as typed, without the blank check or comma
     * replacement applied to quantity.
     */
    private fun priceChanged(model: PurchaseMovementViewModel) = fun(tag: String) {
        PriceChangeListener(model).invoke(tag)
    }

    /**
     * Used by the Cancel button: it drops focus from the text fields, then discards the
     * in-progress dialog info without saving anything.
     */
    private fun cancelAction(focusManager: FocusManager, viewModel: PurchaseMovementViewModel) = fun() {
        focusManager.clearFocus()
        viewModel.purchaseDialogInfo = null
    }

    companion object {
        /**
         * Used by the product dropdown listeners to open or close the dropdown.
         */
        fun setProductDropdownExpanded(dropdownExpanded: MutableState<Boolean>, expanded: Boolean) {
            // Has the same effect as setFlag, but can be called from outside an instance of this
            // class.
            dropdownExpanded.value = expanded
        }
    }
}
