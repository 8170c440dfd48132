package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import br.com.fenlalin.prolog.R

/**
 * Leading icon for search text fields, held at file level so each field reuses it.
 */
private val searchIcon = @Composable {
    Image(
        painter = painterResource(id = R.drawable.ic_search_gray),
        contentDescription = "Search icon illustrating the search field"
    )
}
/**
 * Icon for an info button, shared at file level like the search icon.
 */
private val infoIcon = @Composable {
    Image(
        painter = painterResource(id = R.drawable.ic_info),
        contentDescription = "Icon to illustrate an info button"
    )
}
