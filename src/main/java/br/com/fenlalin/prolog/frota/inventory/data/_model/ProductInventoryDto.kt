/*
 * Holds one product's inventory record at a branch office as an immutable value, combining
 * product, category, unit, stock and replenishment fields.
 */
package br.com.fenlalin.prolog.frota.inventory.data._model

import br.com.fenlalin.prolog.commons.Duration
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum
import java.math.BigDecimal

/**
 * Equality compares every field; id, identifier, quantity, average price, criticality, lead time,
 * minimum quantity and location may be null, so readers must handle absent values.
 */
data class ProductInventoryDto(
    val id: Long?,
    val branchOfficeId: Long,
    val branchOfficeName: String,
    val productId: Long,
    val productName: String,
    val productIdentifier: String?,
    val category: String,
    val subcategory: String,
    val unitMeasureEnum: ProductUnitOfMeasurementEnum,
    val quantity: BigDecimal?,
    val averagePrice: BigDecimal?,
    val criticalityIndex: Long?,
    val leadTime: Duration?,
    val minimumQuantity: BigDecimal?,
    val location: String?,
)
