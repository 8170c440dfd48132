/*
 * Price input handler that ignores every change, leaving the price untouched.
 */
package br.com.fenlalin.prolog.frota.inventory.adjustmentmovement

object PriceNoOpCallback : (String) -> Unit {
    override fun invoke(input: String) = Unit
}
