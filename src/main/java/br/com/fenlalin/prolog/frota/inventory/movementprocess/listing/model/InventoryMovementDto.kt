/*
 * Describes one inventory movement: the product's identifying fields and unit of measurement, the
 * movement type, and quantity and price as BigDecimal.
 */
package br.com.fenlalin.prolog.frota.inventory.movementprocess.listing.model

import br.com.fenlalin.prolog.frota.inventory.movementprocess.model.MovementType
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum
import java.math.BigDecimal

/**
 * A plain class, not a data class, so instances with equal fields are not equal and get no
 * generated copy.
 */
class InventoryMovementDto(
    val id: Long,
    val inventoryId: Long,
    val productId: Long,
    val productName: String,
    val productIdentifier: String,
    val productAdditionalId: String,
    val productNcm: String,
    val productUnitMeasure: ProductUnitOfMeasurementEnum,
    val inventoryMovementType: MovementType,
    val quantity: BigDecimal,
    val price: BigDecimal
)
