/*
 * A no-op text-change callback that discards every input string it gets.
 */
package br.com.fenlalin.prolog.frota.inventory.inventorylisting

internal object IgnoreTextChange : (String) -> Unit {
    override fun invoke(input: String) = Unit
}
