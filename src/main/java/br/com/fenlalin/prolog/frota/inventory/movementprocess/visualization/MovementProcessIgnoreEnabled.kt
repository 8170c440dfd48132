package br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization

/**
 * Custom Lambda that ignores the given flag
 */
private object MovementProcessIgnoreEnabled : Function1<Boolean, Unit> {
    /**
     * Discards the flag; toggling has no effect on this screen.
     */
    override fun invoke(ignore: Boolean) { }
}
