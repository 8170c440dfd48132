/*
 * Group id and name with its branch offices, listed under the name. The branchOffices list may be
 * null, which is distinct from an empty list.
 */
package br.com.fenlalin.prolog.frota.inventory.purchasemovement.model

import br.com.fenlalin.prolog.commons.compose.Listable

data class GroupDto(
    val id: Long,
    val name: String,
    val branchOffices: List<BranchOfficeDto>?
) : Listable {

    override val label: String
        get() = name

    override var enabled: Boolean = true
}
