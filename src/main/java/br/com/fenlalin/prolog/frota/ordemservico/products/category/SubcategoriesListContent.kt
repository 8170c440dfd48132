/*
 * Adds one lazy-list row per subcategory, each drawn by the activity's SubcategoryItem with a
 * shared height and the parent category.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp

import br.com.fenlalin.prolog.frota.ordemservico.products.category.model.CategoryListingDto
import br.com.fenlalin.prolog.frota.ordemservico.products.category.model.SubcategoryListingDto

private class SubcategoriesListContent(
    private val subcategories: List<SubcategoryListingDto>,
    private val activity: CategoryListingActivity,
    private val eachSubcategoryHeight: Dp,
    private val parentCategory: CategoryListingDto
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumnScope: LazyListScope) {
        // A null key makes Compose key rows by index, so a row that moves position counts as a new
        // item, and every row shares the null content type.
        lazyColumnScope.items(
            count = subcategories.size,
            key = null,
            contentType = { null }
        ) { index: Int ->
            val subcategory = subcategories[index]
            activity.SubcategoryItem(eachSubcategoryHeight, parentCategory, subcategory)
        }
    }
}
