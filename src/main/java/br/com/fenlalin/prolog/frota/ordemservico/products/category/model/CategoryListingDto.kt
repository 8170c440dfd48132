/*
 * Wraps a category for list display, exposing its name as the label and tracking whether its
 * subcategories are shown expanded.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import br.com.fenlalin.prolog.commons.compose.Listable

class CategoryListingDto(
    val id: Long,
    var name: String,
    var active: Boolean,
    val subcategories: MutableList<SubcategoryListingDto>?,
    expanded: Boolean = false,
) : Listable {
    override val label: String
        get() = name
    override var enabled: Boolean = true
    /**
     * Backed by Compose state, so changing it recomposes anything that reads it.
     */
    var expanded: Boolean by mutableStateOf(expanded)
}
