/*
 * Fills a lazy column with the view model's categories that pass the activity's filters, and shows
 * an empty-state item when none remain. Each category row toggles its own expanded flag on click,
 * and that flag drives an animated subcategory list under the row.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal class CategoriesListContent(
    private val viewModel: CategoryListingViewModel,
    private val activity: CategoryListingActivity
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) = with(lazyColumn) {
        val categories = viewModel.categories.filter { category ->
            activity.matchesFilters(category, viewModel)
        }

        // Exactly one empty-state item is emitted when filtering leaves nothing, for example when
        // the search text matches no category.
        if (categories.isEmpty()) {
            item {
                EmptyCategories()
            }
        } else {
            items(categories) { category ->
                activity.CategoryItem(
                    dto = category,
                    searchText = viewModel.searchText,
                    expanded = category.expanded,
                    model = viewModel
                ) {
                    category.expanded = !category.expanded
                }

                AnimatedVisibility(visible = category.expanded) {
                    // A category whose subcategories are null shows nothing inside the visible
                    // area.
                    category.subcategories?.let { subcategories ->
                        activity.SubcategoriesList(category, subcategories)
                    }
                }
            }
        }
    }
}
