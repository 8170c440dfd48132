package br.com.fenlalin.prolog.frota.ordemservico.products.category

import androidx.compose.ui.focus.FocusManager

/**
 * Same as the other dismiss handler: drops focus, then nulls the category dialog info.
 */
private class CategoryCreationDismiss4(
    private val focusManager: FocusManager,
    private val viewModel: CategoryListingViewModel
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        viewModel.categoryCreationEditionDialogInfo = null
    }
}
