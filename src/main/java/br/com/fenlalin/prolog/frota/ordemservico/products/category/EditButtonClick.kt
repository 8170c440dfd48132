/*
 * Forwards each invocation straight to the wrapped click callback, adding nothing.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

private class EditButtonClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
