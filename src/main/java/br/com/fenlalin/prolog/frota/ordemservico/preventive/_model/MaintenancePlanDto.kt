/*
 * Plan offered through Listable, with its name used as the label.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive._model

import br.com.fenlalin.prolog.commons.compose.Listable

data class MaintenancePlanDto constructor(
    val id: Long,
    val name: String
) : Listable {
    override val label: String
        get() = name

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    override var enabled: Boolean = true
}
