/*
 * Pairs a branch office id with its display name, compared by value.
 */
package br.com.fenlalin.prolog.frota.inventory.movementprocess.listing.model

data class BranchOfficeDto(
    val id: Long,
    val name: String
)
