/*
 * Switches the product screen into edit mode by setting the view model's edition flag.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.view

internal class EditProductButtonHandler(
    private val viewModel: ProductViewViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.activityInfo.editionAllowed = true
    }

}
