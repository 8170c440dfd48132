/*
 * Draws a floating action button that toggles a column of labelled option buttons above it,
 * keeping the open or closed flag in remembered local state. Tapping the main button flips the
 * flag, which both animates the option list in or out and crossfades the icon. Tapping an option
 * reports its index in options to onOptionClicked and flips the flag again, which closes the menu
 * it was tapped in.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.fenlalin.prolog.R

@Composable
fun PrologMultipleFloatingActionButton(
    options: List<String>,
    onOptionClicked: (position: Int) -> Unit
) {
    // Padding is given as start, top, end, bottom, so the whole group sits 15dp in from the end
    // and bottom edges.
    Column(modifier = Modifier.padding(0.dp, 0.dp, 15.dp, 15.dp),
           verticalArrangement = Arrangement.Top,
           horizontalAlignment = Alignment.End) {
        // Remembered inside this composable, so the menu state survives recomposition but resets
        // to closed whenever the button leaves the composition.
        var expanded by remember { mutableStateOf(false) }
        // Fab Menu items
        AnimatedVisibility(visible = expanded) {
            // IntrinsicSize.Max sizes the column to its widest option, and each button's
            // fillMaxWidth then stretches to that width. Labels of different lengths therefore
            // give buttons of equal width.
            Column(verticalArrangement = Arrangement.Top,
                   horizontalAlignment = Alignment.Start,
                   modifier = Modifier.width(IntrinsicSize.Max)) {
                // The index, not the label, goes to the caller. For example, tapping the second of
                // ["A", "B"] calls onOptionClicked(1), so duplicate labels are still told apart.
                options.forEachIndexed { idx, opt ->
                    ExtendedFloatingActionButton(
                        onClick = {
                            onOptionClicked(idx)
                            expanded = !expanded
                        },
                        modifier = Modifier
                            .padding(bottom = dimensionResource(id = R.dimen.spacing_small))
                            .fillMaxWidth(),
                        backgroundColor = colorResource(id = R.color.success_green),
                        contentColor = Color.White,
                        text = { Text(text = opt) }
                    )
                }
            }
        }
        // Fab
        FloatingActionButton(
            onClick = { expanded = !expanded },
            backgroundColor = colorResource(id = R.color.success_green)) {
            // Crossfade keys on expanded: the close icon while the options show, the add icon otherwise.
            Crossfade(expanded) { isExpanded ->
                Icon(
                    painter = painterResource(if (isExpanded) R.drawable.ic_close_white_24dp else R.drawable.ic_add_thin),
                    contentDescription = if (isExpanded) "Icon to close options" else "Icon to expand options",
                    tint = Color.White
                )
            }
        }
    }
}
