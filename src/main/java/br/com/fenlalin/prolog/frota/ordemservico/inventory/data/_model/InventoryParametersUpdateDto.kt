/*
 * Holds the values sent to update the inventory parameters of one product at one branch office;
 * only the two ids are required.
 */
package br.com.fenlalin.prolog.frota.ordemservico.inventory.data._model

import br.com.fenlalin.prolog.commons.Duration
import java.math.BigDecimal

data class InventoryParametersUpdateDto(
    val branchOfficeId: Long,
    val productId: Long,
    val criticalityIndex: Long?,
    val leadTime: Duration?,
    val minimumQuantity: BigDecimal?,
    val location: String?,
)
