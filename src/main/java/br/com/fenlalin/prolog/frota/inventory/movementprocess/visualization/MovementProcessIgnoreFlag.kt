package br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization

/**
 * Custom Lambda that ignores the given flag
 */
private object MovementProcessIgnoreFlag : Function1<Boolean, Unit> {
    /**
     * Discards the flag; changing it has no effect here.
     */
    override fun invoke(ignore: Boolean) { }
}
