/*
 * Product id, name, optional identifier and unit of measurement, shown in Listable lists under the
 * name.
 */
package br.com.fenlalin.prolog.frota.inventory.purchasemovement.model

import br.com.fenlalin.prolog.commons.compose.Listable
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum

data class ProductDto(
    val id: Long,
    val name: String,
    val identifier: String?,
    val unitOfMeasurement: ProductUnitOfMeasurementEnum
) : Listable {

    override val label: String
        get() = name

    /**
     * Declared in the body, so equals and copy ignore it: two products with the same data are
     * equal even if only one is enabled.
     */
    override var enabled: Boolean = true
}
