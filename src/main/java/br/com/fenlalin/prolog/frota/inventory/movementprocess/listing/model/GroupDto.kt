/*
 * Pairs a company group id with its display name, compared by value.
 */
package br.com.fenlalin.prolog.frota.inventory.movementprocess.listing.model

data class GroupDto(
    val id: Long,
    val name: String
)
