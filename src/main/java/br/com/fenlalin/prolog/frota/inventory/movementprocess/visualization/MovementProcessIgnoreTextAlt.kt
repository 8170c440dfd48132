package br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization

/**
 * Custom Lambda that ignores the given text
 */
private object MovementProcessIgnoreTextAlt : Function1<String, Unit> {
    /**
     * Discards the text; input changes nothing here.
     */
    override fun invoke(ignore: String) { }
}
