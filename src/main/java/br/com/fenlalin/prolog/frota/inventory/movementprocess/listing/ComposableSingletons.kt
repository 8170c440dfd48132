/*
 * Provides a lazy-list item that shows one full-width, centered line of text in the secondary text
 * color when no movement processes are found.
 */
package br.com.fenlalin.prolog.frota.inventory.movementprocess.listing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import br.com.fenlalin.prolog.R

/**
 * Typed as a LazyItemScope extension, so it can be passed straight to a lazy list item call.
 */
internal val noProcessesFoundItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.text_movement_process_listing_no_processes_found),
        textAlign = TextAlign.Center,
        color = colorResource(id = R.color.secondary_text)
    )
}
