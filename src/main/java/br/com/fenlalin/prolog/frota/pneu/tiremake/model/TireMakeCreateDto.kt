/*
 * Carries the company id, name and optional additional id needed to create a tire make.
 */
package br.com.fenlalin.prolog.frota.pneu.tiremake.model

data class TireMakeCreateDto constructor(
  val companyId: Long,
  val name: String,
  val additionalId: String?
)
