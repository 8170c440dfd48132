package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Item lambda for an empty result list, shared rather than rebuilt per recomposition.
 */
private val emptyListItem: @Composable LazyItemScope.() -> Unit = {
    PrologEmptyListText()
}
