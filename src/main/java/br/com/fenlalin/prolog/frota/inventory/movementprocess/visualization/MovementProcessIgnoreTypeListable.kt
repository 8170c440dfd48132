package br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization

import br.com.fenlalin.prolog.commons.compose.Listable

/**
 * Custom Lambda that ignores the given listable
 */
private object MovementProcessIgnoreTypeListable : Function1<Listable, Unit> {
    /**
     * Discards the chosen listable; the type stays read only.
     */
    override fun invoke(ignore: Listable) { }
}
