/*
 * One purchased product line: product id, quantity as a Double, and price as a BigDecimal.
 */
package br.com.fenlalin.prolog.frota.inventory.purchasemovement.model

import java.math.BigDecimal

data class ProductPurchaseMovementInsertDto(
    val productId: Long,
    val quantity: Double,
    val price: BigDecimal,
)
