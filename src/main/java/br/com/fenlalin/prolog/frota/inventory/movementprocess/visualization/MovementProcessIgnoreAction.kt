package br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization

/**
 * Custom Lambda that does nothing
 */
private object MovementProcessIgnoreAction : Function0<Unit> {
    /**
     * Does nothing when called, so the control triggers no action.
     */
    override fun invoke() { }
}
