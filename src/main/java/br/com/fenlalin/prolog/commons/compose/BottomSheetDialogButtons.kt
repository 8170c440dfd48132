/*
 * Draws a white, full-width bar of up to two text buttons for a bottom sheet, with a thin grey
 * line across the top. The cancel and confirm buttons each appear only when their click callback
 * is passed. Their labels come from string resources, which default to the shared cancel and
 * confirm texts. A vertical divider is drawn between the buttons only when both callbacks exist.
 * The preview at the end renders the two-button case.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.extension.fromHex

/**
 * This holds a dimension resource id, not a size; each Text resolves it during composition and
 * reuses its dp value as sp.
 */
private val BUTTON_FONT_SIZE = R.dimen.font_large
private val BUTTON_HEIGHT = 50.dp
/**
 * This one colour is shared by the horizontal top divider and the vertical divider between the
 * buttons.
 */
private val DIVIDER_COLOR = Color.fromHex("#c2c2c2")

@Composable
fun BottomSheetDialogButtons(
    modifier: Modifier = Modifier,
    @StringRes negativeButtonText: Int = R.string.text_commons_cancelar_caps,
    @StringRes positiveButtonText: Int = R.string.text_commons_confirmar_caps,
    onBtnCancelClick: (() -> Unit)? = null,
    onBtnConfirmClick: (() -> Unit)? = null,
) {
    // IntrinsicSize.Min sizes the column to the smallest height its children need, so the bar is
    // as tall as the divider plus the button row.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .height(IntrinsicSize.Min),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This divider is a 0.4 dp line across the full width, above the buttons.
        Spacer(
            modifier = Modifier
                .height(0.4.dp)
                .fillMaxWidth()
                .background(DIVIDER_COLOR)
        )

        // Center-vertical alignment keeps the 38 dp divider centred against the 50 dp buttons.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A button is shown only when its callback is non-null, and each button has weight 1f.
            // With one button it takes all the weighted space; with two they split it evenly. With
            // both callbacks null the row is empty and only the top divider shows.
            onBtnCancelClick?.let { onButtonClick ->
                Text(
                    text = stringResource(negativeButtonText),
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                            onClick = { onButtonClick() }
                        )
                        .weight(1f)
                        .height(BUTTON_HEIGHT)
                        .wrapContentHeight(align = Alignment.CenterVertically),
                    fontSize = dimensionResource(BUTTON_FONT_SIZE).value.sp,
                    textAlign = TextAlign.Center
                )
            }

            // With only one button shown there is nothing to separate, so the divider is skipped.
            if (onBtnCancelClick != null && onBtnConfirmClick != null) {
                // Coloque um "spacer" aqui caso tenhamos os dois botões
                Spacer(
                    modifier = Modifier
                        .height(38.dp)
                        .width(0.4.dp)
                        .background(DIVIDER_COLOR)
                )
            }

            // The confirm button differs from cancel only in its green text and bold weight.
            onBtnConfirmClick?.let { onButtonClick ->
                Text(
                    text = stringResource(positiveButtonText),
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                            onClick = { onButtonClick() }
                        )
                        .weight(1f)
                        .height(BUTTON_HEIGHT)
                        .wrapContentHeight(align = Alignment.CenterVertically),
                    color = colorResource(id = R.color.success_green),
                    fontSize = dimensionResource(BUTTON_FONT_SIZE).value.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Passing both callbacks as empty lambdas makes the preview show both buttons and the divider
 * between them.
 */
@Preview
@Composable
private fun ConfirmAndCancelButtonsPreview() {
    BottomSheetDialogButtons(onBtnCancelClick = {}, onBtnConfirmClick = {})
}
