/*
 * Handles a product pick inside the transfer dialog. It disables the new entry, re-enables the old
 * product, stores the pick, clears the product error and closes the dropdown.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement

import androidx.compose.runtime.MutableState
import br.com.fenlalin.prolog.commons.compose.Listable
import br.com.fenlalin.prolog.frota.inventory.transfermovement.model.ProductDto

class TransferCreationProductSelectionLambda(
    private val viewModel: TransferMovementViewModel,
    private val productDropdownExpanded: MutableState<Boolean>,
) : (Listable) -> Unit {
    override fun invoke(input: Listable) {
        input.enabled = false

        // When transferDialogInfo is null these safe calls do nothing, and the ProductDto cast on
        // the next line is not evaluated.
        viewModel.transferDialogInfo?.product?.enabled = true
        viewModel.transferDialogInfo?.product = input as ProductDto
        viewModel.transferDialogInfo?.productErrorEnabled = false

        TransferCreationEditionDialogContent
            .setProductDropdownExpanded(productDropdownExpanded, false)
    }
}
