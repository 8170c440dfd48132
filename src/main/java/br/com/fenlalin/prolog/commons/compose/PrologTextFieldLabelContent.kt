/*
 * Builds a composable lambda that draws a label through CreateLabel.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Passes only the value's plain string, not its selection, plus the shared focus state.
 */
private fun prologTextFieldLabelContent(
    text: TextFieldValue,
    isTextFieldFocused: MutableState<Boolean>,
    labelText: String
): @Composable () -> Unit = {
    CreateLabel(
        text = text.text,
        isTextFieldFocused = isTextFieldFocused,
        labelText = labelText,
    )
}
