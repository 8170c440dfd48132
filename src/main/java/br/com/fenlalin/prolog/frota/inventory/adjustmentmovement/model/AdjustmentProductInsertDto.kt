/*
 * One entry of the products list in AdjustmentProcessInsertDto, with quantity and price as
 * BigDecimal and its movement type.
 */
package br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.model

import br.com.fenlalin.prolog.frota.inventory.movementprocess.model.MovementType
import java.math.BigDecimal

data class AdjustmentProductInsertDto(
    val productId: Long,
    val quantity: BigDecimal,
    val price: BigDecimal,
    val movementType: MovementType
)
