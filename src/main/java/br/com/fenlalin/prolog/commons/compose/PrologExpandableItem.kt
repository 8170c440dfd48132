/*
 * Draws a header row with content below it that shows or hides with animation, following expanded.
 * The caller holds the state: tapping the header only reports the opposite value through
 * onExpandedChanged, and nothing changes until the caller passes it back as expanded.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun PrologExpandableItem(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    itemContent: @Composable () -> Unit,
    expandableContent: @Composable () -> Unit,
    onExpandedChanged: ((Boolean) -> Unit)? = null
) {
    Column(
        modifier = modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Remembered so the same interaction source, and with it the ripple's press state,
        // survives recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        val indication = ripple(bounded = true)
        // With onExpandedChanged null, the row still ripples on tap but nothing changes; when
        // expanded is false, a tap sends true.
        Row(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = {
                    onExpandedChanged?.invoke(!expanded)
                }
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                itemContent()
            }
        }
        // Animates the content in and out as expanded changes, and leaves it out of composition
        // while hidden.
        AnimatedVisibility(
            visible = expanded,
        ) {
            Box(
                modifier = Modifier.wrapContentSize(),
                contentAlignment = Alignment.TopStart
            ) {
                expandableContent()
            }
        }
    }
}
