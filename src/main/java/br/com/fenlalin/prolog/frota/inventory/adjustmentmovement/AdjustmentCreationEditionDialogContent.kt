/*
 * Renders the body of a bottom sheet for creating or editing an inventory adjustment: a header,
 * product and movement type dropdowns, quantity and price fields, and cancel/confirm buttons.
 * Every value shown is read from the view model's adjustmentDialogInfo, and every user change goes
 * back through a view model callback. The composable itself keeps only whether each of the two
 * dropdowns is open. Error flags, the selected product and typed text are decided by the view
 * model, so this code only reflects them and recomposes when they change.
 */
package br.com.fenlalin.prolog.frota.inventory.adjustmentmovement

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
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
import br.com.fenlalin.prolog.commons.util.CurrencyUtils
import br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.model.ProductDto
import br.com.fenlalin.prolog.frota.inventory.movementprocess.model.MovementType

/**
 * Holds the view model that owns the dialog state and the activity that is handed on to the
 * quantity-change and confirm calls.
 */
internal class AdjustmentCreationEditionDialogContent(
    private val viewModel: AdjustmentMovementViewModel,
    private val activity: AdjustmentMovementActivity,
) {
    /**
     * Declared as an operator extension on ColumnScope, so a caller inside a Column can invoke an
     * instance like a composable and the fields can use Modifier.weight. The opt-in covers the
     * experimental software keyboard controller used by the price field.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator fun ColumnScope.invoke() {
        // Closing from the header dismisses through the view model, the same call the cancel
        // button makes, but without clearing focus first.
        BottomSheetDialogHeader(
            title = R.string.text_adjustment_movement_products_adjustment_dialog_title,
            onCloseButtonClicked = { viewModel.dismissAdjustmentDialog() }
        )
        Column(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.spacing_small)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Local, remembered open/closed flag for the product dropdown; it is set back to false
            // both on selection and on dismiss, so the list never stays open after a choice.
            var productExpanded by remember { mutableStateOf(false) }
            // When adjustmentDialogInfo is null, nothing is selected and the error is hidden. The
            // cast in onItemSelected holds because the items given are availableProducts.
            PrologDropdown(
                itemsList = viewModel.availableProducts,
                selectedItem = viewModel.adjustmentDialogInfo?.product,
                onItemSelected = {
                    viewModel.onProductSelected(it as ProductDto)
                    productExpanded = false
                },
                labelText = stringResource(R.string.text_adjustment_movement_products_dialog_product_label),
                searchBoxSearchFieldHint = stringResource(R.string.text_commons_pesquise),
                expanded = productExpanded,
                onExpandedChanged = remember<(Boolean) -> Unit> {
                    { productExpanded = it }
                },
                onDismissRequested = remember {
                    { productExpanded = false }
                },
                errorMessage = stringResource(R.string.text_commons_required),
                errorVisible = viewModel.adjustmentDialogInfo?.productErrorEnabled ?: false,
                searchBoxTitle = stringResource(R.string.text_adjustment_movement_products_dialog_product_label)
            )
            Spacer(modifier = Modifier.height(4.dp))
            var movementExpanded by remember { mutableStateOf(false) }
            // MovementType.NULL is left out, so the user can only choose a real movement type. The
            // list is rebuilt on each composition.
            val items = MovementType.values().filter { it != MovementType.NULL }.toList()
            // Works like the product dropdown, with its own open flag and the view model's
            // movement type error flag.
            PrologDropdown(
                itemsList = items,
                selectedItem = viewModel.adjustmentDialogInfo?.movementType,
                onItemSelected = {
                    viewModel.onMovementTypeSelected(it as MovementType)
                    movementExpanded = false
                },
                labelText = stringResource(R.string.text_adjustment_movement_products_dialog_movement_type_label),
                searchBoxSearchFieldHint = stringResource(R.string.text_commons_pesquise),
                expanded = movementExpanded,
                onExpandedChanged = remember<(Boolean) -> Unit> {
                    { movementExpanded = it }
                },
                onDismissRequested = remember {
                    { movementExpanded = false }
                },
                errorMessage = stringResource(R.string.text_commons_required),
                errorVisible = viewModel.adjustmentDialogInfo?.movementTypeErrorEnabled ?: false,
                searchBoxTitle = stringResource(R.string.text_adjustment_movement_products_dialog_movement_type_label)
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The current quantity is formatted with as many decimals as the product's unit of
                // measurement allows. It is an empty string when no product is chosen or when
                // format yields null.
                val product = viewModel.adjustmentDialogInfo?.product
                val currentQuantity = if (product != null) {
                    product.currentQuantity.format(product.unitOfMeasurement.decimalPlacesQuantity)
                        .orEmpty()
                } else {
                    ""
                }
                // The text always comes from the selected product and the change callback does
                // nothing, so typed characters are discarded on the next recomposition.
                PrologTextField(
                    modifier = Modifier
                        .weight(1f),
                    text = currentQuantity,
                    onTextChanged = {},
                    labelText = stringResource(R.string.text_adjustment_movement_products_dialog_current_quantity_label)
                )
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_small)))
                // The quantity text is owned by the view model: each keystroke goes to
                // onQuantityChanged with the activity, and the field shows whatever string the
                // view model stores back. Next moves the IME focus onward to the price field.
                PrologTextField(
                    modifier = Modifier
                        .weight(1f),
                    text = viewModel.adjustmentDialogInfo?.quantity.orEmpty(),
                    onTextChanged = { viewModel.onQuantityChanged(activity, it) },
                    labelText = stringResource(R.string.text_adjustment_movement_products_dialog_quantity_label),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal,
                        imeAction = ImeAction.Next
                    ),
                    errorMessage = stringResource(R.string.text_commons_required),
                    errorVisible = (viewModel.adjustmentDialogInfo?.quantityErrorEnabled ?: false)
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // May be null when no software keyboard controller is available; the Done action
                // below uses a safe call for that case.
                val keyboardController = LocalSoftwareKeyboardController.current
                // Formatted as currency in the device's default locale; empty when there is no
                // product or no oldAveragePrice.
                val averagePrice = viewModel.adjustmentDialogInfo?.product?.oldAveragePrice?.let {
                    CurrencyUtils.formatToDefaultLocaleCurrency(it)
                }.orEmpty()
                PrologTextField(
                    modifier = Modifier
                        .weight(1f),
                    text = averagePrice,
                    onTextChanged = {},
                    enabled = false,
                    labelText = stringResource(R.string.text_adjustment_movement_products_dialog_current_average_price_label)
                )
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_small)))
                // Outward movements use the product's current average price as a fixed unit price.
                val price =
                    if (viewModel.adjustmentDialogInfo?.movementType == MovementType.OUTWARD) {
                        // For example, with an outward movement this branch yields the same string
                        // as the average price field. Any other type, including no type yet, shows
                        // the price the user typed, which may be null.
                        viewModel.adjustmentDialogInfo?.product?.oldAveragePrice?.let {
                            CurrencyUtils.formatToDefaultLocaleCurrency(it)
                        }.orEmpty()
                    } else {
                        viewModel.adjustmentDialogInfo?.price
                    }
                // The field is disabled for outward movements, so onPriceChanged can only fire for
                // other types. For the outward case the text is the derived average price.
                PrologTextField(
                    modifier = Modifier
                        .weight(1f),
                    text = price.orEmpty(),
                    onTextChanged = { viewModel.onPriceChanged(it) },
                    enabled = viewModel.adjustmentDialogInfo?.movementType != MovementType.OUTWARD,
                    labelText = stringResource(R.string.text_adjustment_movement_products_dialog_unit_price_label),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(remember<KeyboardActionScope.() -> Unit>(keyboardController) {
                        { keyboardController?.hide() }
                    }),
                    errorMessage = stringResource(R.string.text_commons_required),
                    errorVisible = viewModel.adjustmentDialogInfo?.priceErrorEnabled
                )
            }
        }
        // Bottom padding on an empty Spacer adds vertical space between the fields and the
        // buttons.
        Spacer(modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.spacing_normal)))
        val focusManager = LocalFocusManager.current
        // Both buttons clear focus before calling the view model, which ends editing in the active
        // text field first. Confirm passes the activity on to confirmAdjustment.
        BottomSheetDialogButtons(
            onBtnCancelClick = {
                focusManager.clearFocus()
                viewModel.dismissAdjustmentDialog()
            },
            onBtnConfirmClick = {
                focusManager.clearFocus()
                viewModel.confirmAdjustment(activity)
            }
        )
    }
}
