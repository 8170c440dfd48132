/*
 * A group of branch offices shown through Listable and labelled by its name; branchOffices may be
 * null.
 */
package br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.model

import br.com.fenlalin.prolog.commons.compose.Listable

data class GroupDto(
    val id: Long,
    val name: String,
    val branchOffices: List<BranchOfficeDto>?
): Listable {
    override val label: String get() = name
    /**
     * This is a body property, so equals and hashCode ignore it, as in BranchOfficeDto.
     */
    override var enabled: Boolean = true
}
