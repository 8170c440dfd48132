/*
 * Immutable row model for one product in a work order resolution. It pre-formats its quantity with
 * the decimal places of its unit of measure. Equality and hashing depend only on the id.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.model

import br.com.fenlalin.prolog.commons.extension.format
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductListingServiceRelatedItem

import java.math.BigDecimal

/**
 * Objeto usado para listar um produto manipulado durante resoluçãoo de uma OS
 */
data class WorkOrderProductResolutionSummaryItem(
    val id: Long,
    val name: String,
    val servicesRelated: List<WorkOrderResolutionProductListingServiceRelatedItem>?,
    val unitMeasure: ProductUnitOfMeasurementEnum,
    val quantity: BigDecimal,
    val cost: BigDecimal?,
    val notes: String?,
) {
    /**
     * Computed once at construction, since it is a body property, so it is not one of the data
     * class's component functions and is not in its generated toString.
     */
    val quantityAsString = quantity.format(unitMeasure.decimalPlacesQuantity)

    /**
     * Two items with the same id are equal even if quantity, cost or notes differ, so collections
     * or diffing that rely on equals treat them as the same product.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is WorkOrderProductResolutionSummaryItem) this.id == other.id
        else false
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
