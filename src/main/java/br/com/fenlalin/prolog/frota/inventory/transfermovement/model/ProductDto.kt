/*
 * Describes a product that can be transferred, listed by its name, with a unit of measurement and
 * a mutable available quantity.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement.model

import br.com.fenlalin.prolog.commons.compose.Listable
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum

data class ProductDto(
  val id: Long,
  val name: String,
  val identifier: String?,
  val unitOfMeasurement: ProductUnitOfMeasurementEnum,
  var availableQuantity: Double,
) : Listable {
  override val label: String get() = name
  /**
   * Declared in the body, so equals ignores it, and copy resets it to true.
   */
  override var enabled: Boolean = true
}
