package br.com.fenlalin.prolog.frota.inventory.inventorylisting

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import br.com.fenlalin.prolog.commons.compose.PrologEmptyListText

// List item shown when the inventory listing has no entries.
internal val emptyInventoryListItem: @Composable LazyItemScope.() -> Unit = {
    PrologEmptyListText()
}
