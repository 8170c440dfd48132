/*
 * Branch office id and name, shown in Listable lists under its name.
 */
package br.com.fenlalin.prolog.frota.inventory.purchasemovement.model

import br.com.fenlalin.prolog.commons.compose.Listable

data class BranchOfficeDto(
    val id: Long,
    val name: String
) : Listable {

    override val label: String
        get() = name

    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and each copy starts enabled.
     */
    override var enabled: Boolean = true
}
