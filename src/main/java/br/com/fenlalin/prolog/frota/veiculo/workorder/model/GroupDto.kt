/*
 * Pairs a group id and name with its branch offices, possibly null; the name is the list label.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.model

import br.com.fenlalin.prolog.commons.compose.Listable

data class GroupDto(
    val id: Long,
    val name: String,
    val branchOffices: List<BranchOfficeDto>?,
) : Listable {
    override val label: String
        get() = name

    override var enabled: Boolean = true
}
