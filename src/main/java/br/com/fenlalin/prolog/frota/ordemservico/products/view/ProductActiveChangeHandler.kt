/*
 * Copies the active toggle's new value straight into the view model's product state.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.view

internal class ProductActiveChangeHandler(
    private val viewModel: ProductViewViewModel
) : (Boolean) -> Unit {

    override fun invoke(active: Boolean) {
        viewModel.activityInfo.productActive = active
    }

}
