/*
 * One adjustment line with its product, quantity, unit price and movement type, plus an isDeleted
 * flag.
 */
package br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.model

import br.com.fenlalin.prolog.frota.inventory.movementprocess.model.MovementType
import java.math.BigDecimal

data class AdjustmentItem(
    var productDto: ProductDto,
    var quantity: Double,
    var price: BigDecimal,
    var movementType: MovementType,
    var isDeleted: Boolean = false,
) {
    /**
     * This is recomputed on each read; for example, quantity 2.0 and price 10.50 give 21.0.
     */
    val total: Double get() = quantity * price.toDouble()
}
