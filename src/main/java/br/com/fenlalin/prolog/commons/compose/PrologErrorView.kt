/*
 * Shows a full-screen white error panel with an image, a message and a retry button when visible
 * is true, and emits nothing otherwise. Both nested columns carry empty clickable handlers with no
 * indication, so taps land on the panel rather than on whatever is drawn beneath it. An optional
 * close button sits at the top end only when a close callback is given. The retry and close
 * actions go straight to the caller's lambdas, so hiding the panel is up to the caller setting
 * visible to false.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.extension.fromHex

/**
 * The default text is read from string resources during composition, so callers that omit it get
 * the localized default message.
 */
@Composable
fun PrologErrorView(
    visible: Boolean,
    text: String = stringResource(id = R.string.error_view_default_message),
    onRetry: () -> Unit,
    onCloseButtonClicked: (() -> Unit)? = null
) {
    if (visible) {
        // Swallows clicks so nothing underneath the error view reacts
        Column(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {}
                .background(Color.White)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // Alignment.End on the outer column puts this button at the top end. With a null
            // callback nothing is added here and the inner column gets the full height.
            if (onCloseButtonClicked != null) {
                IconButton(
                    onClick = onCloseButtonClicked,
                    content = {
                    })
            }
            // Fills the rest of the panel and centers the image, message and retry button. Its own
            // empty clickable also keeps taps between the children from reaching lower layers.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {},
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.error_view_default_image),
                    contentDescription = "Error view icon"
                )
                // Modifier and color are passed by position here, as the second and third
                // parameters of Text.
                Text(
                    text = text,
                    Modifier.padding(vertical = dimensionResource(id = R.dimen.spacing_tiny)),
                    colorResource(id = R.color.secondary_text)
                )
                // Only calls onRetry. The panel stays up until the caller sets visible to false.
                Button(
                    onClick = onRetry,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.fromHex("#d0d1d1")
                    ),
                    content = {
                        Text(text = stringResource(id = R.string.error_default))
                    }
                )

            }
        }
    }
}

@Preview
@Composable
private fun PrologErrorViewPreview() {
    PrologErrorView(true, onRetry = {})
}
