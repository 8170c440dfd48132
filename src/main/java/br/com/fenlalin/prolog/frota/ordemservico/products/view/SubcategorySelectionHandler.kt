/*
 * Records a subcategory picked from the dropdown, clears its error flag and closes the menu.
 * Unlike the category handler, it always overwrites the stored choice.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.view

import androidx.compose.runtime.MutableState
import br.com.fenlalin.prolog.commons.compose.Listable
import br.com.fenlalin.prolog.frota.ordemservico.products.view.model.SubcategoryFilterDto

internal class SubcategorySelectionHandler(
    private val viewModel: ProductViewViewModel,
    private val subcategoriesDropdownExpanded: MutableState<Boolean>,
) : (Listable) -> Unit {

    override fun invoke(input: Listable) {
        viewModel.activityInfo.showSelectedSubcategoryError = false
        // Throws ClassCastException if the list item is not a SubcategoryFilterDto.
        val selectedSubcategory = input as SubcategoryFilterDto
        viewModel.activityInfo.selectedSubcategory = selectedSubcategory
        subcategoriesDropdownExpanded.value = false
    }

}
