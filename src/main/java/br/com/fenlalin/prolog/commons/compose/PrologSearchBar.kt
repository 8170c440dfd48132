package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.fenlalin.prolog.R

/**
 * Trailing clear icon for the search bar; the 12 dp start padding keeps it apart from the typed
 * text.
 */
private val clearTextIcon = @Composable {
    Icon(
        modifier = Modifier
            .padding(start = 12.dp)
            .size(25.dp),
        painter = painterResource(id = R.drawable.ic_close_black_24dp),
        contentDescription = "Image to illustrate the clear text button"
    )
}
