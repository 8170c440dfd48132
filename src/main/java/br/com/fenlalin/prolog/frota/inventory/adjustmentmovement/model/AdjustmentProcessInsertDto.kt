package br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.model

import java.time.Instant

/**
 * Objeto principal para encapsular parâmetros para inserção de entrada/saída no banco de dados.
 */
data class AdjustmentProcessInsertDto(
    val branchOfficeId: Long,
    val userId: Long,
    val movementAt: Instant,
    val notes: String?,
    val products: List<AdjustmentProductInsertDto>?,
)
