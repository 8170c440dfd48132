/*
 * Draws a full-width spinner overlay only while visible is true. The box catches taps, so presses
 * land on it while the 40 dp indicator turns in its centre.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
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
fun PrologBottomSheetProgressBar(visible: Boolean = false) {
    // When visible is false nothing is emitted, so the overlay takes no space and consumes no
    // input.
    if (visible) {
        // The clickable has a null indication and an empty onClick, so it swallows taps without a
        // ripple. Its interaction source is remembered, so it survives recomposition.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.fromHex("#f0ffffff"))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { }
                ),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(40.dp),
                color = Color.fromHex("#008577")
            )
        }
    }
}

@Preview
@Composable
private fun PrologBottomSheetProgressBarPreview() {
    // Passes true, since the default false would render nothing in the preview.
    PrologBottomSheetProgressBar(true)
}
