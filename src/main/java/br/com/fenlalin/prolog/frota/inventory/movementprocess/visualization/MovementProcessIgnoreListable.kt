package br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization

import br.com.fenlalin.prolog.commons.compose.Listable

/**
 * Custom Lambda that ignores the given listable
 */
private object MovementProcessIgnoreListable : Function1<Listable, Unit> {
    /**
     * Accepts a selection and discards it, so the field stays read only.
     */
    override fun invoke(ignore: Listable) { }
}
