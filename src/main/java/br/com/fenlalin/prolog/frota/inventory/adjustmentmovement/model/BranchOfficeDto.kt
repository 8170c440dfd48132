/*
 * A branch office shown through Listable, labelled by its name.
 */
package br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.model

import br.com.fenlalin.prolog.commons.compose.Listable

data class BranchOfficeDto(
    val id: Long,
    val name: String,
): Listable {
    override val label: String
        get() = name
    /**
     * It is declared in the body, so equals and hashCode ignore it and copy resets it to true.
     */
    override var enabled: Boolean = true
}
