/*
 * Wraps the Material floating action button around an icon drawn from a drawable resource, with a
 * white tint and a green background from app resources unless the caller passes other colors.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.annotation.DrawableRes
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import br.com.fenlalin.prolog.R

/**
 * The default background comes from colorResource, so it follows the current resources unless a
 * color is passed.
 */
@Composable
fun PrologFloatingActionButton(
    modifier: Modifier = Modifier,
    onBtnClicked: () -> Unit,
    @DrawableRes iconImage: Int,
    iconTint: Color = Color.White,
    backgroundColor: Color = colorResource(id = R.color.success_green)
) {
    FloatingActionButton(
        onClick = onBtnClicked,
        modifier = modifier,
        backgroundColor = backgroundColor,
    ) {
        // Every icon passed in gets this same fixed content description.
        Icon(
            painter = painterResource(id = iconImage),
            contentDescription = "Icon to add new",
            tint = iconTint
        )
    }
}
