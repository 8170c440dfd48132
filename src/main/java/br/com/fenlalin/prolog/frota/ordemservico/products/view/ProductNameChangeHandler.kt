/*
 * Stores the edited product name and hides any name error, so the warning goes away as soon as the
 * user types.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.view

internal class ProductNameChangeHandler(
    private val viewModel: ProductViewViewModel
) : (String) -> Unit {

    override fun invoke(input: String) {
        viewModel.activityInfo.showNameError = false
        viewModel.activityInfo.productName = input
    }

}
