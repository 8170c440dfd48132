package br.com.fenlalin.prolog.frota.inventory.purchasemovement.model

import java.math.BigDecimal

data class PurchaseItem(
    var productDto: ProductDto,
    var quantity: Double,
    var unitPrice: BigDecimal,
    var isDeleted: Boolean = false
) {

    /**
     * Converts unitPrice to a Double and multiplies, so quantity 2.0 at unitPrice 3.50 gives 7.0.
     */
    val total get() = quantity * unitPrice.toDouble()
}
