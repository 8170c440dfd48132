/*
 * Product summary nested in MovementDto, with its unit of measurement.
 */
package br.com.fenlalin.prolog.frota.inventory.movementprocess.listing.model

import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum

/**
 * identifier may be null here, unlike productIdentifier in InventoryMovementDto.
 */
data class ProductDto(
    val id: Long,
    val name: String,
    val identifier: String?,
    val unitOfMeasurement: ProductUnitOfMeasurementEnum
)
