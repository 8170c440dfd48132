/*
 * Filter entry for a group with a branch office list that may be null; the label is the name and
 * enabled starts true.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.view.model

import br.com.fenlalin.prolog.commons.compose.Listable

data class GroupFilterDto(
    val id: Long,
    val name: String,
    val branchOffices: List<BranchOfficeFilterDto>?
) : Listable {

    override val label: String get() = name

    override var enabled: Boolean = true
}
