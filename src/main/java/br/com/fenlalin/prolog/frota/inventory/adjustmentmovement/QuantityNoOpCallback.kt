/*
 * Quantity input handler that ignores every change, leaving the quantity untouched.
 */
package br.com.fenlalin.prolog.frota.inventory.adjustmentmovement

object QuantityNoOpCallback : (String) -> Unit {
    override fun invoke(input: String) = Unit
}
