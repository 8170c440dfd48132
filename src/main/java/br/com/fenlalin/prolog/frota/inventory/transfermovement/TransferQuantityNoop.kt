/*
 * Quantity text callback that ignores every value it receives.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement

class TransferQuantityNoop : (String) -> Unit {
    override fun invoke(input: String) {
        // Nenhuma ação
    }
}
