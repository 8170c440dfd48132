package br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization

import br.com.fenlalin.prolog.commons.compose.Listable

/**
 * Custom Lambda that ignores the given listable
 */
private object MovementProcessIgnoreListableAlt : Function1<Listable, Unit> {
    /**
     * Discards the chosen listable, so picking changes nothing.
     */
    override fun invoke(ignore: Listable) { }
}
