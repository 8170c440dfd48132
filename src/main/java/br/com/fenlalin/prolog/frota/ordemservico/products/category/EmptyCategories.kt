/*
 * Lazy-list item that reuses the shared no-categories text lambda, passing its own LazyItemScope
 * receiver straight through to it.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Placeholder row shown when no category matches the filter.
 */
@Composable
internal fun LazyItemScope.EmptyCategories() {
    ComposableSingletonsCategoryListingActivityKt.noCategoriesFoundItem(this)
}
