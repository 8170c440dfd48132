package br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization

/**
 * Custom Lambda that ignores the given text
 */
private object MovementProcessIgnoreText : Function1<String, Unit> {
    /**
     * Discards the text, so edits are never stored.
     */
    override fun invoke(ignore: String) { }
}
