/*
 * Records the chosen product in the open purchase dialog state, clears its product error, then
 * blanks quantity and price and closes the product dropdown.
 */
package br.com.fenlalin.prolog.frota.inventory.purchasemovement

import androidx.compose.runtime.MutableState
import br.com.fenlalin.prolog.commons.compose.Listable
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.model.ProductDto

class ProductSelectionListener(
    private val viewModel: PurchaseMovementViewModel,
    private val productDropdownExpanded: MutableState<Boolean>,
) : (Listable) -> Unit {
    override fun invoke(input: Listable) {
        viewModel.purchaseDialogInfo?.product = input as ProductDto
        viewModel.purchaseDialogInfo?.productErrorEnabled = false
        // Only false when no dialog state exists; the reset drops a quantity whose unit suffix
        // came from the earlier product.
        if (viewModel.purchaseDialogInfo?.product != null) {
            viewModel.purchaseDialogInfo?.quantity = null
            viewModel.purchaseDialogInfo?.price = null
        }
        PurchaseCreationEditionDialogContent.setProductDropdownExpanded(
            productDropdownExpanded,
            false,
        )
    }
}
