/*
 * Pairs a branch office id with its name, which serves as the list label.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.model

import br.com.fenlalin.prolog.commons.compose.Listable

data class BranchOfficeDto(
    val id: Long,
    val name: String
) : Listable {
    override val label: String
        get() = name

    /**
     * Outside the constructor, so equality ignores it.
     */
    override var enabled: Boolean = true
}
