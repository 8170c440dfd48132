/*
 * A no-op submit callback; submitted text is received and ignored.
 */
package br.com.fenlalin.prolog.frota.inventory.inventorylisting

internal object IgnoreTextSubmit : (String) -> Unit {
    override fun invoke(input: String) = Unit
}
