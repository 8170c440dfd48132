package br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization

/**
 * Custom Lambda that ignores the given flag
 */
private object MovementProcessIgnoreTypeFlag : Function1<Boolean, Unit> {
    /**
     * Discards the flag, so changing it has no effect.
     */
    override fun invoke(ignore: Boolean) { }
}
