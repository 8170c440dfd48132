/*
 * Request data for creating a transfer between two branch offices at a given instant, with
 * optional notes and the product lines.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement.model

import java.time.Instant

data class TransferProcessInsertDto(
  val sourceBranchOfficeId: Long,
  val destinationBranchOfficeId: Long,
  val userId: Long,
  val movementAt: Instant,
  val notes: String?,
  val products: List<TransferProductInsertDto>,
)
