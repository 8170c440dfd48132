/*
 * Draws a one-row header for a bottom sheet: a close icon that fires the given callback when
 * tapped, a bold title filling the middle, and optional trailing content from the caller. The
 * title has a default string resource, so callers must pass only the close callback.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.fenlalin.prolog.R

@Composable
fun BottomSheetDialogHeader(
    @StringRes title: Int = R.string.text_commons_atencao,
    onCloseButtonClicked: () -> Unit,
    suffixComposable: (@Composable () -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // remember keeps one interaction source across recompositions, so the close icon's ripple
        // state is not reset on each redraw.
        val source = remember { MutableInteractionSource() }
        val indication = ripple(bounded = true)
        Image(
            painter = painterResource(id = R.drawable.ic_close_black_24dp),
            contentDescription = "Button to close",
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .clickable(
                    interactionSource = source,
                    indication = indication,
                    onClick = onCloseButtonClicked,
                )
        )
        // weight(1f) makes the title take all the width left over by the icon and the suffix,
        // which pushes any suffix to the row's end. The dimension's numeric value is reused as sp,
        // so a 20dp dimension gives 20sp text.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = title),
            fontSize = dimensionResource(id = R.dimen.font_larger).value.sp,
            fontWeight = FontWeight.Bold
        )
        // When no suffix is passed, nothing follows the title.
        suffixComposable?.invoke()
    }
}

/**
 * Previews the header with the default title and a close callback that does nothing.
 */
@Preview
@Composable
private fun BottomSheetDialogHeaderPreview() {
    BottomSheetDialogHeader(
        onCloseButtonClicked = {},
    )
}
