/*
 * One purchase at a branch office by a user at a given instant, with optional notes and its
 * product lines.
 */
package br.com.fenlalin.prolog.frota.inventory.purchasemovement.model

import java.time.Instant

data class PurchaseProcessInsertDto(
    val branchOfficeId: Long,
    val userId: Long,
    val movementAt: Instant,
    val notes: String?,
    val products: List<ProductPurchaseMovementInsertDto>
)
