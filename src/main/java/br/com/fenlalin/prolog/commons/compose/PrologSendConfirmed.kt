/*
 * Shows a full-screen white confirmation overlay with an accept icon, a sent-successfully message
 * and two buttons. It emits nothing when visible is false, which is also the default. A Box stacks
 * two full-height columns: the first centers the icon and message, and the second pins the button
 * row to the bottom. The buttons only forward to onNew and onFinish, so dismissing the overlay or
 * starting over is up to the caller, who controls visible.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.fenlalin.prolog.R

/**
 * text labels the first button. Its default is a string resource read during composition.
 */
@Composable
fun PrologSendConfirmed(
    visible: Boolean = false,
    text: String = stringResource(R.string.text_commons_novo_caps),
    onNew: () -> Unit,
    onFinish: () -> Unit
) {
    if (visible) {
        // Full-screen overlay that takes focus and swallows touches behind it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .focusable()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                ),
            contentAlignment = Alignment.Center
        ) {
            // Fills the whole Box, so the icon and message sit in the exact middle of the screen
            // regardless of the button column drawn over it.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_accept),
                    contentDescription = "Accept icon"
                )
                // Adds a tiny gap under the icon. The message adds the same gap again above and
                // below itself.
                Row(
                    modifier = Modifier.padding(
                        top = dimensionResource(R.dimen.spacing_tiny)
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.text_commons_enviado_sucesso),
                        modifier = Modifier.padding(
                            vertical = dimensionResource(R.dimen.spacing_tiny),
                        ),
                        color = colorResource(R.color.black)
                    )
                }
            }
            // Drawn after the centered column, so it sits on top of it. fillMaxHeight with
            // Arrangement.Bottom pushes the buttons down to 30dp above the bottom edge, with 60dp
            // kept clear on each side, and the Box's center alignment keeps it horizontally
            // centered.
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .fillMaxHeight()
                    .padding(bottom = 30.dp, start = 60.dp, end = 60.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                // wrapContentWidth sizes the row to its two buttons, so SpaceEvenly finds no spare
                // width and the buttons sit side by side.
                Row(
                    modifier = Modifier.wrapContentWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    // A text button given transparent Button colors. Its label is capped at 140dp
                    // and kept to one clipped line, so a long caller text is cut off rather than
                    // wrapped or widening the button.
                    TextButton(
                        onClick = onNew,
                        modifier = Modifier.widthIn(max = 140.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.Transparent
                        )
                    ) {
                        Text(
                            text = text,
                            color = colorResource(
                                R.color.prolog_normal_blue
                            ),
                            fontSize = dimensionResource(
                                R.dimen.font_normal
                            ).value.sp,
                            fontWeight = FontWeight.Normal,
                            overflow = TextOverflow.Clip,
                            softWrap = false,
                            maxLines = 1
                        )
                    }

                    // A flat, transparent close button outlined by a 1dp light gray border with
                    // 4dp corners and 16dp padding on every side. It only calls onFinish.
                    Button(
                        onClick = onFinish,
                        modifier = Modifier
                            .border(1.dp, Color.LightGray, RoundedCornerShape(4.dp)),
                        elevation = ButtonDefaults.elevation(
                            0.dp
                        ),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.Transparent
                        ),
                        contentPadding = PaddingValues(
                            16.dp
                        ),
                    ) {
                        Text(
                            color = colorResource(id = R.color.black),
                            text = stringResource(
                                R.string.text_commons_fechar
                            ),
                            fontSize = dimensionResource(
                                R.dimen.font_normal
                            ).value.sp
                        )
                    }
                }
            }
        }
    }
}

@Composable
@Preview
private fun PrologSendConfirmedPreview() {
    // Arguments are given by position: visible = true, text = "Novo", then no-op lambdas for onNew
    // and onFinish.
    PrologSendConfirmed(
        true,
        "Novo",
        { },
        { }
    )
}
