/*
 * Shows a loading overlay: when the flag is set, a box filling the available space takes every
 * click and centres a 40 dp circular progress indicator; otherwise nothing is drawn. Colours come
 * from hex strings through the fromHex extension.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.fenlalin.prolog.commons.extension.fromHex

@Composable
fun PrologProgressBar(visible: Boolean = false) {
    // With visible false the composable emits nothing, so callers can keep it in the tree and just
    // toggle the flag; the default is hidden.
    if (visible)
        // remember keeps one interaction source across recompositions, and the null indication
        // keeps swallowed taps from showing a ripple.
        Box(
            // Swallows clicks so the content underneath can't be touched while loading
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                )
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color.fromHex("#f0ffffff"))
            , contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .height(40.dp)
                    .width(40.dp)
                ,color = Color.fromHex("#008577")
            )
        }
}

@Preview
@Composable
private fun PrologProgressBarPreview() {
    // Passes true because the default would leave the preview empty.
    PrologProgressBar(visible = true)
}
