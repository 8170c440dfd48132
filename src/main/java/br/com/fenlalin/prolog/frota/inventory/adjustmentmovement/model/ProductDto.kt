/*
 * Carries a product's identity, unit, average price and quantity, listed under its name.
 */
package br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.model

import br.com.fenlalin.prolog.commons.compose.Listable
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum
import java.math.BigDecimal

data class ProductDto(
    val id: Long,
    val name: String,
    val identifier: String?,
    val unitOfMeasurement: ProductUnitOfMeasurementEnum,
    var oldAveragePrice: BigDecimal,
    var currentQuantity: Double,
) : Listable {
    override val label: String
        get() = name
    /**
     * Declared in the body, enabled stays out of equals, hashCode and copy, and starts true for
     * every instance.
     */
    override var enabled: Boolean = true
}
