/*
 * Writes every change of the identifier field, unchecked, into the view model's product state.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.view

internal class ProductIdentifierChangeHandler(
    private val viewModel: ProductViewViewModel
) : (String) -> Unit {

    override fun invoke(input: String) {
        viewModel.activityInfo.productIdentifier = input
    }

}
