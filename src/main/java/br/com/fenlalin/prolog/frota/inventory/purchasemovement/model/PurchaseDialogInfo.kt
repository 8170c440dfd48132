/*
 * Compose state for a purchase-item dialog: the chosen product and the quantity and price as text,
 * each with its own error flag.
 */
package br.com.fenlalin.prolog.frota.inventory.purchasemovement.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class PurchaseDialogInfo() {

    /**
     * Pre-fills the dialog from an existing item, and setting editingIndex switches the dialog to
     * edit mode.
     */
    constructor(
        editingIndex: Int,
        productDto: ProductDto,
        quantity: String,
        price: String
    ) : this() {
        this.product = productDto
        this.quantity = quantity
        this.price = price
        this.editingIndex = editingIndex
    }

    var product: ProductDto? by mutableStateOf(null)
    var productErrorEnabled: Boolean by mutableStateOf(false)

    var quantity: String? by mutableStateOf(null)
    var quantityErrorEnabled: Boolean by mutableStateOf(false)

    var price: String? by mutableStateOf(null)
    var priceErrorEnabled: Boolean by mutableStateOf(false)

    /**
     * A plain field rather than Compose state, so changing it does not trigger recomposition. A
     * null value means a new item is being added.
     */
    var editingIndex: Int? = null
    val editionMode: Boolean get() = editingIndex != null
}
