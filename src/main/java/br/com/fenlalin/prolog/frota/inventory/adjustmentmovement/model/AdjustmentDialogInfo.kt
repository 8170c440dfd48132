/*
 * Holds the input state of an adjustment dialog: product, quantity and price as text, and movement
 * type, each paired with an error flag. All of these are Compose state, so composables that read
 * them recompose when they change. The secondary constructor prefills the fields to edit an
 * existing line.
 */
package br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import br.com.fenlalin.prolog.frota.inventory.movementprocess.model.MovementType

class AdjustmentDialogInfo() {

    constructor(editingIndex: Int, productDto: ProductDto, quantity: String, newAveragePrice: String, movementType: MovementType) : this() {
        product = productDto
        this.quantity = quantity
        price = newAveragePrice
        this.editingIndex = editingIndex
        this.movementType = movementType
    }

    var product by mutableStateOf<ProductDto?>(null)
    var productErrorEnabled by mutableStateOf(false)

    var quantity by mutableStateOf<String?>(null)
    var quantityErrorEnabled by mutableStateOf(false)

    var price by mutableStateOf<String?>(null)
    var priceErrorEnabled by mutableStateOf(false)

    var movementType by mutableStateOf<MovementType?>(null)
    var movementTypeErrorEnabled by mutableStateOf(false)

    val editionMode: Boolean get() = editingIndex != null
    /**
     * This is a plain field, not Compose state, so changing it does not recompose readers of
     * editionMode.
     */
    var editingIndex: Int? = null
}
