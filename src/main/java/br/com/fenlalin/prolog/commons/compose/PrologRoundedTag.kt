/*
 * Renders a short label as a rounded, pill-like tag. A Box receives the caller's modifier, and the
 * Text inside carries its own modifier chain: a rounded background, then either a solid border or
 * a hand-drawn dashed outline, then inner padding, then an optional fixed width. Two previews show
 * the solid and dashed variants with the same colors.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.extension.fromHex

@Composable
fun PrologRoundedTag(modifier: Modifier = Modifier,
                     labelText: String,
                     fontSize: TextUnit = TextUnit.Unspecified,
                     textColor: Color,
                     fontWeight: FontWeight? = null,
                     borderColor: Color,
                     backgroundColor: Color,
                     maxWidth: Dp? = null,
                     horizontalPadding: Dp = 0.dp,
                     verticalPadding: Dp = 2.dp,
                     borderCornerSize: Dp = 30.dp,
                     useDashedBorder: Boolean = false) {
    // TopStart keeps the tag in the top-left corner when the caller's modifier makes the Box
    // larger than the tag.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Background and border come before padding, so they cover the padded area and the text
        // sits inset inside the outline.
        val modifierPrologRoundedTag = Modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(
                    size = borderCornerSize
                )
            )
            .run {
                if (useDashedBorder) {
                    // Dashed outline drawn manually, since border() only supports solid strokes
                    drawBehind {
                        // Stroke width is in pixels, not dp, so the dashed line's thickness
                        // changes with screen density, unlike the 1.dp solid border; the intervals
                        // alternate 10px drawn and 10px skipped, starting at the beginning of the
                        // pattern.
                        val dashedStroke = Stroke(
                            width = 2.5f,
                            pathEffect = PathEffect.dashPathEffect(
                                intervals = floatArrayOf(10f, 10f),
                                phase = 0f
                            )
                        )
                        // The rectangle spans the whole drawing area, and the stroke is centered
                        // on its edge, so about half the stroke width falls outside that area.
                        drawRoundRect(
                            color = borderColor,
                            cornerRadius = CornerRadius(
                                x = borderCornerSize.toPx(),
                                y = borderCornerSize.toPx()
                            ),
                            style = dashedStroke
                        )
                    }
                } else {
                    // The solid border uses the same corner size as the background, so the outline
                    // follows the fill's corners.
                    border(
                        width = 1.dp,
                        color = borderColor,
                        shape = RoundedCornerShape(
                            size = borderCornerSize
                        )
                    )
                }
            }
            .padding(
                horizontal = horizontalPadding,
                vertical = verticalPadding
            )
            .run {
                // A non-null value sets the width after padding, so the tag is wider by twice
                // horizontalPadding when space allows: 60.dp with 8.dp padding gives about 76.dp.
                // A null value leaves the chain unchanged, so the text wraps its content.
                if (maxWidth != null) {
                    width(maxWidth)
                } else {
                    this
                }
            }
        // The styled modifier is applied to Text, not the Box. Centered alignment only matters
        // when the width is fixed or the label wraps.
        Text(
            text = labelText,
            modifier = modifierPrologRoundedTag,
            color = textColor,
            fontSize = fontSize,
            textAlign = TextAlign.Center,
            fontWeight = fontWeight
        )
    }
}

@Composable
@Preview
private fun Preview() {
    val tagColor = colorResource(id = R.color.cronograma_modelo_veiculo_todos_fora_prazo)
    // Text and border share one color resource, and the light fill comes from a hex string.
    PrologRoundedTag(
        labelText = "All with deadline exceed",
        fontSize = 9.sp,
        textColor = tagColor,
        borderColor = tagColor,
        backgroundColor = Color.fromHex("#fadbd8"),
        maxWidth = null,
        horizontalPadding = 8.dp
    )
}

@Composable
@Preview
private fun PreviewDashedBorder() {
    val tagColor = colorResource(id = R.color.cronograma_modelo_veiculo_todos_fora_prazo)
    // Same as the first preview, but it exercises the dashed-border branch.
    PrologRoundedTag(
        labelText = "All with deadline exceed",
        fontSize = 9.sp,
        textColor = tagColor,
        borderColor = tagColor,
        backgroundColor = Color.fromHex("#fadbd8"),
        maxWidth = null,
        horizontalPadding = 8.dp,
        useDashedBorder = true
    )
}
