/*
 * One movement in a listing, nesting product and branch office objects.
 */
package br.com.fenlalin.prolog.frota.inventory.movementprocess.listing.model

import br.com.fenlalin.prolog.frota.inventory.movementprocess.model.MovementType
import java.math.BigDecimal

/**
 * Quantity is a Double while unitPrice stays a BigDecimal.
 */
data class MovementDto(
    val id: Long,
    val product: ProductDto,
    val type: MovementType,
    val branchOffice: BranchOfficeDto,
    val quantity: Double,
    val unitPrice: BigDecimal,
)
