/*
 * Keeps the editable fields of a subcategory dialog as Compose snapshot state, so any composable
 * that reads a property recomposes when it is assigned; every field is null if not given.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.subcategory

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import br.com.fenlalin.prolog.frota.ordemservico.products.category.model.CategoryListingDto

class SubcategoryCreationEditionDialogInfo(
    subcategoryId: Long? = null,
    parentCategoryId: CategoryListingDto? = null,
    subcategoryName: String? = null,
    subcategoryActive: Boolean? = null
) {
    var subcategoryId by mutableStateOf(subcategoryId)
    /**
     * Starts from the same argument as parentCategory but is held apart, so the starting parent
     * stays readable after parentCategory is reassigned.
     */
    var originalParentCategory by mutableStateOf(parentCategoryId)
    var parentCategory by mutableStateOf(parentCategoryId)
    var subcategoryName by mutableStateOf(subcategoryName)
    var subcategoryActive by mutableStateOf(subcategoryActive)
}
