/*
 * Wraps a plain click callback as a function object that forwards each call.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

internal class CategoryItemClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onClick()
}
