/*
 * Holds one inventory listing entry linking a branch office to a product and its stock figures.
 */
package br.com.fenlalin.prolog.frota.inventory.inventorylisting._model

import br.com.fenlalin.prolog.commons.Duration
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum
import java.math.BigDecimal

/**
 * Quantities and price use BigDecimal for exact decimal arithmetic; only the ids, names and unit
 * are guaranteed non-null.
 */
data class InventoryListingDto(
    val id: Long,
    val branchOfficeId: Long,
    val branchOfficeName: String,
    val productId: Long,
    val productName: String,
    val productIdentifier: String?,
    val unitOfMeasurementEnum: ProductUnitOfMeasurementEnum,
    val quantity: BigDecimal?,
    val averagePrice: BigDecimal?,
    val criticalityIndex: Long?,
    val leadTime: Duration?,
    val minimumQuantity: BigDecimal?,
    val location: String?,
)
