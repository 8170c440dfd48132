/*
 * Accepts text changes from the date field and discards them.
 */
package br.com.fenlalin.prolog.frota.inventory.purchasemovement

class DateTextFieldNoOpListener : (String) -> Unit {
    override fun invoke(input: String) {
        // Input is ignored.
    }
}
