/*
 * Holds the transfer dialog's product, quantity text and error flags as Compose state, so changing
 * them recomposes whatever reads them. A non-null editingIndex means an existing entry is being
 * edited.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class TransferDialogInfo {
  var product by mutableStateOf<ProductDto?>(null)
  var productErrorEnabled by mutableStateOf(false)
  var quantity by mutableStateOf<String?>(null)
  var quantityErrorEnabled by mutableStateOf(false)
  /**
   * This is a plain field, so changing it triggers no recomposition.
   */
  var editingIndex: Int? = null

  constructor()

  constructor(
    editingIndex: Int,
    productDto: ProductDto,
    quantity: String,
  ): this () {
    this.product = productDto
    this.quantity = quantity
    this.editingIndex = editingIndex
  }

  val editionMode: Boolean get() = editingIndex != null
}
