/*
 * Holds a reusable composable content lambda for a lazy list item that shows a centered,
 * full-width message in the secondary text color.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.listing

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
 * Typed with a LazyItemScope receiver, so it can only be called inside a lazy list item block.
 */
internal val noProductFoundItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.text_product_listing_no_product_found),
        color = colorResource(id = R.color.secondary_text),
        textAlign = TextAlign.Center,
    )
}
