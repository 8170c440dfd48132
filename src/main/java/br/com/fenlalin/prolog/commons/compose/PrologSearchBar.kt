/*
 * Builds a search field on top of the String overload of PrologTextField, with a trailing icon
 * that depends on the current text and an IME search action. The text is owned by the caller: the
 * bar only reports edits and clear taps, so the caller must pass updated text for the field and
 * the icon to change.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import br.com.fenlalin.prolog.R

@Composable
fun PrologSearchBar(
    modifier: Modifier = Modifier,
    text: String,
    onTextChanged: (String) -> Unit,
    onClearTextClicked: () -> Unit,
    placeHolderText: String,
) {
    // Can be null when no software keyboard controller is available, hence the safe call in
    // onSearch.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Pressing the keyboard's search key hides the keyboard and drops focus. No caller callback is
    // raised by that key.
    PrologTextField(
        modifier = modifier,
        text = text,
        onTextChanged = onTextChanged,
        placeholder = placeHolderText,
        trailingIcon = {
            if (text.isBlank()) {
                // Blank text, including text made only of spaces, shows the static search image
                // instead of the clear button.
                val searchIconModifier = Modifier
                    .padding(start = 12.dp)
                    .size(width = 25.dp, height = 25.dp)
                Image(
                    painter = painterResource(id = R.drawable.ic_search_gray),
                    contentDescription = "Image to illustrate the search field",
                    modifier = searchIconModifier
                )
            } else {
                // Only reports the tap. The field empties once the caller passes an empty text
                // back in.
                IconButton(onClick = onClearTextClicked) {
                    Icon(
                        tint = PrologTextFieldPlaceholderTextColor,
                        imageVector = Icons.Default.Clear,
                        contentDescription = "Clear text button"
                    )
                }
            }
        },
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Search,
        ),
        keyboardActions = KeyboardActions(
            onSearch = {
                keyboardController?.hide()
                focusManager.clearFocus()
            }
        )
    )
}
