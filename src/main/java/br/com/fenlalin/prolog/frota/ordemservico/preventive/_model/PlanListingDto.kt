package br.com.fenlalin.prolog.frota.ordemservico.preventive._model

import br.com.fenlalin.prolog.commons.compose.Listable

/**
 * Plano listado para seleção, habilitado por padrão.
 */
data class PlanListingDto constructor(
    val id: Long,
    val name: String,
    override var enabled: Boolean = true
) : Listable {
    override val label: String
        get() = name
}
