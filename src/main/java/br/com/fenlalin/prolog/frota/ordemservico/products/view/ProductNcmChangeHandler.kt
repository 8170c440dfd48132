/*
 * Writes the NCM field's text as typed, without validation, into the view model's product state.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.view

internal class ProductNcmChangeHandler(
    private val viewModel: ProductViewViewModel
) : (String) -> Unit {

    override fun invoke(input: String) {
        viewModel.activityInfo.productNcm = input
    }

}
