/*
 * Holds the company and measurements sent to create a tire size, before it has an id.
 */
package br.com.fenlalin.prolog.frota.pneu.tiresize.model

data class TireSizeCreateDto(
        val companyId: Long,
        val height: Double,
        val width: Double,
        val rim: Double,
        val additionalId: String?
)
