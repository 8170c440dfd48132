package br.com.fenlalin.prolog.frota.inventory.transfermovement.model

/**
 * Holds a [ProductDto] that is being transferred, and the quantity.
 */
data class TransferItem(
  var productDto: ProductDto,
  var quantity: Double,
  var isDeleted: Boolean = false
)
