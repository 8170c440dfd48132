/*
 * Holds a category's id, name and active flag as Compose state, so composables reading them
 * recompose when any is reassigned.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class CategoryCreationEditionDialogInfo(
    categoryId: Long? = null,
    categoryName: String? = null,
    categoryActive: Boolean? = null
) {
    /**
     * Each property starts from its constructor argument, which is null if omitted.
     */
    var categoryId by mutableStateOf(categoryId)
    var categoryName by mutableStateOf(categoryName)
    var categoryActive by mutableStateOf(categoryActive)
}
