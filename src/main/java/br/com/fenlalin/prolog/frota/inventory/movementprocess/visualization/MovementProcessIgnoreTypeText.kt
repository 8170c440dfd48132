package br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization

/**
 * Custom Lambda that ignores the given text
 */
private object MovementProcessIgnoreTypeText : Function1<String, Unit> {
    /**
     * Discards typed text; the field keeps no input.
     */
    override fun invoke(ignore: String) { }
}
