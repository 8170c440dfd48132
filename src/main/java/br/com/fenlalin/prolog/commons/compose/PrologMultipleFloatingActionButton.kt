package br.com.fenlalin.prolog.commons.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import br.com.fenlalin.prolog.R

/**
 * Takes the expanded state as a parameter so callers reuse one lambda for both states. True shows
 * the close icon, false shows the add icon, both tinted white.
 */
private val expandOrCloseIcon: @Composable (isExpanded: Boolean) -> Unit = { isExpanded ->
    if (isExpanded) {
        Icon(
            painter = painterResource(id = R.drawable.ic_close_white_24dp),
            contentDescription = "Icon to close options",
            tint = Color.White
        )
    } else {
        Icon(
            painter = painterResource(R.drawable.ic_add_thin),
            contentDescription = "Icon to expand options",
            tint = Color.White
        )
    }
}
