package br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization

/**
 * Custom Lambda that does nothing
 */
private object MovementProcessIgnoreActionAlt : Function0<Unit> {
    /**
     * Does nothing when called; the action is a no-op.
     */
    override fun invoke() { }
}
