/*
 * Draws a full-width white footer with a thin top divider and two equal-width tappable labels side
 * by side: cancel on the left and a bold green confirm on the right, split by a short vertical
 * divider. Each label forwards its tap to the matching callback, and callers may replace either
 * label's string resource. The button height, font size and divider color come from the private
 * values at the end of the file.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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

@Composable
fun ConfirmAndCancelButtons(
    modifier: Modifier = Modifier,
    @StringRes negativeButtonText: Int = R.string.text_commons_cancelar_caps,
    @StringRes positiveButtonText: Int = R.string.text_commons_confirmar_caps,
    onBtnCancelClick: () -> Unit,
    onBtnConfirmClick: () -> Unit,
) {
    // IntrinsicSize.Min sizes the column to the smallest height its children need, which here is
    // the hairline plus the 50dp buttons.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .height(IntrinsicSize.Min)
    ) {
        // Hairline divider spanning the full width above both buttons.
        Spacer(
            modifier = Modifier
                .height(0.4.dp)
                .fillMaxWidth()
                .background(DIVIDER_COLOR)
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val cancelText = stringResource(id = negativeButtonText)
            // With weight(1F) on both labels, they split whatever width the 0.4dp divider leaves.
            // The fixed height plus wrapContentHeight centers the text inside the 50dp touch area.
            // The dimension resource's numeric value is reused as sp, so a 16dp dimen yields 16sp
            // text.
            Text(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = true),
                        onClick = { onBtnCancelClick() },
                    )
                    .weight(1F)
                    .height(BUTTON_HEIGHT)
                    .wrapContentHeight(Alignment.CenterVertically),
                textAlign = TextAlign.Center,
                fontSize = dimensionResource(id = BUTTON_FONT_SIZE).value.sp,
                text = cancelText
            )
            // At 38dp this divider is shorter than the 50dp buttons, so CenterVertically leaves a
            // 6dp gap above and below it.
            Spacer(
                modifier = Modifier
                    .height(38.dp)
                    .width(0.4.dp)
                    .background(DIVIDER_COLOR)
            )
            val confirmText = stringResource(id = positiveButtonText)
            // The only differences from the cancel label are the bold weight and the green color.
            Text(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = true),
                        onClick = { onBtnConfirmClick() },
                    )
                    .weight(1F)
                    .height(BUTTON_HEIGHT)
                    .wrapContentHeight(Alignment.CenterVertically),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                color = colorResource(id = R.color.success_green),
                fontSize = dimensionResource(id = BUTTON_FONT_SIZE).value.sp,
                text = confirmText,
            )
        }
    }
}

/**
 * Renders the defaults with no-op callbacks so the layout can be checked in the editor.
 */
@Preview(showBackground = true)
@Composable
private fun ConfirmAndCancelButtonsPreview() {
    ConfirmAndCancelButtons(
        onBtnCancelClick = { },
        onBtnConfirmClick = { },
    )
}

/**
 * Holds a resource id that is resolved inside the composable, so the size can follow the current
 * configuration.
 */
private val BUTTON_FONT_SIZE = R.dimen.font_large
private val BUTTON_HEIGHT = 50.dp
/**
 * Built once when the file's top-level values initialize and shared by both dividers.
 */
private val DIVIDER_COLOR = Color.fromHex("#c2c2c2")
