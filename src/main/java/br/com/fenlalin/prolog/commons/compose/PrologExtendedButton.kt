/*
 * Draws a full-width, pill-shaped green button whose only child is a Text carrying the centered
 * white semibold label. A tap runs onBtnClicked and shows a bounded ripple.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.fenlalin.prolog.R

/**
 * The caller's modifier comes first in the chain, so its size or offset constraints act before the
 * background, click area and padding are added.
 */
@Composable
fun PrologExtendedButton(
    modifier: Modifier = Modifier,
    label: String,
    onBtnClicked: () -> Unit,
) {
    // The Box holds only the Text, so TopStart alignment matters only when the Text is smaller
    // than the Box.
    Box(contentAlignment = Alignment.TopStart) {
        // remember keeps one interaction source across recompositions, so ripple state survives a
        // redraw during a press.
        val source = remember { MutableInteractionSource() }

        // Background and clickable come before padding, so the green fill and the touch area both
        // include the vertical padding. The font size reuses the dimension's raw number, so an
        // 18dp resource gives 18sp.
        Text(
            modifier = modifier
                .background(
                    color = colorResource(id = R.color.success_green),
                    shape = RoundedCornerShape(30.dp),
                )
                .clickable(
                    interactionSource = source,
                    indication = ripple(bounded = true),
                    onClick = onBtnClicked,
                )
                .fillMaxWidth()
                .padding(
                    vertical = dimensionResource(id = R.dimen.spacing_normal),
                ),
            color = Color.White,
            text = label,
            fontSize = dimensionResource(id = R.dimen.font_large).value.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}
