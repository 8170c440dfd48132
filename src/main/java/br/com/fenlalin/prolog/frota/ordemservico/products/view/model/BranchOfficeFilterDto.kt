/*
 * Filter entry for a branch office: its name serves as the label, and enabled starts true.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.view.model

import br.com.fenlalin.prolog.commons.compose.Listable

data class BranchOfficeFilterDto(
    val id: Long,
    val name: String
) : Listable {

    override val label: String get() = name

    override var enabled: Boolean = true
}
