/*
 * Swaps the dialog's product for the chosen one, disabling the new choice and re-enabling the old
 * one. It then resets price and quantity and closes the dropdown.
 */
package br.com.fenlalin.prolog.frota.inventory.adjustmentmovement

import androidx.compose.runtime.MutableState

import br.com.fenlalin.prolog.commons.compose.Listable
import br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.model.ProductDto

class ProductSelectedCallback(
    private val viewModel: AdjustmentMovementViewModel,
    private val productDropdownExpanded: MutableState<Boolean>
) : (Listable) -> Unit {
    override fun invoke(input: Listable) {
        // If the chosen item is the current product, the next step re-enables it, so it ends up
        // enabled.
        input.enabled = false
        viewModel.adjustmentDialogInfo?.product?.enabled = true
        viewModel.adjustmentDialogInfo?.product = input as ProductDto
        viewModel.adjustmentDialogInfo?.productErrorEnabled = false
        viewModel.adjustmentDialogInfo?.price = null
        viewModel.adjustmentDialogInfo?.quantity = null
        productDropdownExpanded.value = false
    }
}
