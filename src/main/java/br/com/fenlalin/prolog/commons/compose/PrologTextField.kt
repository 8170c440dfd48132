/*
 * Provides the app's styled text field in two overloads that share one internal BasicTextField
 * wrapper. One overload takes and reports a TextFieldValue. The other takes and reports a plain
 * String while keeping the cursor and selection in its own remembered state. Both wrap the field
 * in a column that adds an optional underline and error message, and both pass a remembered
 * MutableState focus flag down to the wrapper. The wrapper's modifier writes focus changes into
 * that flag, and the underline color and the label's color and size read it, so focus changes
 * recolor them without involving the caller. Error and disabled looks come from the outer column
 * and the text style, not from the decoration box.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.extension.fromHex

/**
 * Fixed height for single-line fields, and for multi-line fields while their text is blank.
 */
private val TEXT_FIELD_HEIGHT = 40.dp
/**
 * Used for the cursor, the focused underline and the focused label.
 */
private val TEXT_FIELD_FOCUSED_COLOR = Color.fromHex("#018786")
private val TEXT_FIELD_NOT_FOCUSED_COLOR = Color.Gray

/**
 * Implementação de um TextField customizado com UI padrão do Prolog.
 *
 * Esse TextField deve ser um [onTextChanged] call-back para obter o texto digitado.
 *
 * @param labelText texto que será exibido flutuando no alto do TextField.
 * @param placeholder texto que será exibido dentro do TextField.
 * @param enabled indica se o textField pode ser editável.
 * @param readOnly indica se o textField não permite edições.
 * @param errorMessage caso [errorVisible], então será exibido abaixo da linha-sublinhada do textField.
*/
@Composable
fun PrologTextField(
    modifier: Modifier = Modifier,
    text: TextFieldValue,
    onTextChanged: (TextFieldValue) -> Unit,
    labelText: String? = null,
    placeholder: String? = null,
    enabled: Boolean = true,
    fontSize: TextUnit = 18.sp,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    showUnderline: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    errorMessage: String? = null,
    errorVisible: Boolean? = null,
) {
    // TextFieldValue overload. The caller owns the value, selection included, so it must feed each
    // reported value back in as text for typing to show.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Shared with the wrapper, whose focus listener sets it, and read by the underline below.
        // It is remembered so it persists across recompositions.
        var isTextFieldFocused = remember { mutableStateOf(false) }
        val interactionSource = remember { MutableInteractionSource() }
        // Disabled fields keep the subtitle1 style but switch the text to the tertiary color.
        // fontSize applies in both cases.
        val textStyle =
            if (enabled) {
                MaterialTheme.typography.subtitle1.copy(fontSize = fontSize)
            } else {
                MaterialTheme.typography.subtitle1.copy(
                    color = colorResource(R.color.tertiary_text),
                    fontSize = fontSize,
                )
            }

        // The String callback is a no-op here. The caller's onTextChanged is wired as
        // onTextFieldValueChanged instead, so it receives the whole TextFieldValue, selection and
        // composition included.
        InternalPrologTextField(
            value = text,
            onTextChanged = {},
            fontSize = fontSize,
            enabled = enabled,
            isTextFieldFocused = isTextFieldFocused,
            interactionSource = interactionSource,
            readOnly = readOnly,
            singleLine = singleLine,
            maxLines = maxLines,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            visualTransformation = visualTransformation,
            placeholder = placeholder,
            labelText = labelText,
            textStyle = textStyle,
            onTextFieldValueChanged = onTextChanged,
        )

        if (showUnderline) {
            Divider(
                color =
                when {
                    // The first matching branch wins, so an error outranks disabled and disabled
                    // outranks focus. For example, a focused field with errorVisible = true shows
                    // the error color.
                    errorVisible == true -> colorResource(R.color.error_message)
                    !enabled -> colorResource(R.color.tertiary_text)
                    isTextFieldFocused.value -> TEXT_FIELD_FOCUSED_COLOR
                    else -> TEXT_FIELD_NOT_FOCUSED_COLOR
                },
                thickness = 1.dp
            )
        }

        // errorVisible is nullable, and only true shows the message; null and false both hide it.
        // A null errorMessage is shown as empty text.
        if (errorVisible == true) {
            Text(
                text = errorMessage ?: "",
                modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_small)),
                color = colorResource(R.color.error_message),
                fontSize = dimensionResource(R.dimen.font_small).value.sp,
            )
        }
    }
}

/**
 * Implementação de um TextField customizado com UI padrão do Prolog.
 *
 * Esse TextField é uma versão onde o texto resultante da digitação é um parâmetro, dessa forma é possível editar
 * o texto já existente.
 *
 * @param labelText texto que será exibido flutuando no alto do TextField.
 * @param placeholder texto que será exibido dentro do TextField.
 * @param enabled indica se o textField pode ser editável.
 * @param readOnly indica se o textField não permite edições.
 * @param errorMessage caso [errorVisible], então será exibido abaixo da linha-sublinhada do textField.
*/
@Composable
fun PrologTextField(
    modifier: Modifier = Modifier,
    text: String,
    onTextChanged: (String) -> Unit,
    labelText: String? = null,
    placeholder: String? = null,
    enabled: Boolean = true,
    fontSize: TextUnit = 18.sp,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    showUnderline: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    errorMessage: String? = null,
    errorVisible: Boolean? = null,
) {
    // String overload. The caller supplies and receives plain text, and the cursor position is
    // kept here in textFieldValueState.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        var isTextFieldFocused = remember { mutableStateOf(false) }
        val interactionSource = remember { MutableInteractionSource() }

        // Initialized once, with the cursor after the last character; for example, "abc" gives
        // selection 3..3. Later changes to text are handled by the check below, not by this
        // initializer.
        var textFieldValueState by remember {
            mutableStateOf(
                TextFieldValue(
                    text = text,
                    selection = TextRange(text.length),
                ),
            )
        }
        // Se o texto recebido por parâmetro for diferente do texto guardado no textFieldValueState, o estado é
        // substituído pelo texto recebido, com o cursor posicionado no final.
        if (textWasForcedSet(textFieldValueState, text)) {
            // When the caller accepts each edit, text already equals the state and the user's
            // selection survives. If the caller passes something else, such as an empty string
            // after a clear tap, the state is replaced and the cursor goes to the end.
            textFieldValueState = TextFieldValue(text = text, selection = TextRange(text.length))
        }

        val textStyle =
            if (enabled) {
                MaterialTheme.typography.subtitle1.copy(fontSize = fontSize)
            } else {
                MaterialTheme.typography.subtitle1.copy(
                    color = colorResource(R.color.tertiary_text),
                    fontSize = fontSize,
                )
            }

        // Renders from the local state rather than from text directly, so the field keeps the
        // user's cursor instead of jumping to the end on every keystroke.
        InternalPrologTextField(
            value = textFieldValueState,
            onTextChanged = onTextChanged,
            fontSize = fontSize,
            enabled = enabled,
            isTextFieldFocused = isTextFieldFocused,
            interactionSource = interactionSource,
            readOnly = readOnly,
            singleLine = singleLine,
            maxLines = maxLines,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            visualTransformation = visualTransformation,
            placeholder = placeholder,
            labelText = labelText,
            textStyle = textStyle,
            onTextFieldValueChanged = { textFieldValueState = it },
        )

        // Same color priority as in the other overload: error first, then disabled, then focus.
        if (showUnderline) {
            Divider(
                color =
                    when {
                        errorVisible == true -> colorResource(R.color.error_message)
                        !enabled -> colorResource(R.color.tertiary_text)
                        isTextFieldFocused.value -> TEXT_FIELD_FOCUSED_COLOR
                        else -> TEXT_FIELD_NOT_FOCUSED_COLOR
                    },
                thickness = 1.dp,
            )
        }

        if (errorVisible == true) {
            Text(
                text = errorMessage ?: "",
                modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_small)),
                color = colorResource(R.color.error_message),
                fontSize = dimensionResource(R.dimen.font_small).value.sp,
            )
        }
    }
}

/**
 * True whenever the stored text differs from the caller's text. Selection is not compared, so
 * cursor moves alone never trigger a reset. For example, state "ab" with text "abc" gives true.
 */
private fun textWasForcedSet(
    textFieldValueState: TextFieldValue,
    text: String,
) = textFieldValueState.text != text

/**
 * The opt-in is needed for TextFieldDefaults.TextFieldDecorationBox, which Material marks as
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun InternalPrologTextField(
    value: TextFieldValue,
    onTextChanged: (String) -> Unit,
    fontSize: TextUnit,
    enabled: Boolean,
    isTextFieldFocused: MutableState<Boolean>,
    interactionSource: MutableInteractionSource,
    readOnly: Boolean,
    singleLine: Boolean,
    maxLines: Int,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    visualTransformation: VisualTransformation,
    placeholder: String?,
    labelText: String?,
    textStyle: TextStyle = MaterialTheme.typography.subtitle1.copy(fontSize = fontSize),
    onTextFieldValueChanged: ((TextFieldValue) -> Unit)? = null,
) {
    // Held in remembered state so the chosen modifier persists across recompositions. Every field
    // starts with the fixed height.
    val internalTextFieldModifier =
        remember {
            mutableStateOf(
                createDefautModifier(isTextFieldFocused, true),
            )
        }
    // Checked on each recomposition. For example, a multi-line field whose text goes from "" to
    // "a" switches to the modifier without a height, while single-line fields always keep
    // TEXT_FIELD_HEIGHT.
    if (value.text.isNotBlank() && !singleLine) {
        // Se o TextField possui texto e não é de linha única, removemos o Modifier com a altura fixa para que o
        // próprio TextField cresça de acordo com o conteúdo que o usuário está digitando
        internalTextFieldModifier.value = createDefautModifier(isTextFieldFocused, false)
    }

    // The change lambda is remembered per pair of callbacks, so it is rebuilt only when a caller
    // passes different callback instances. The decoration box is always given singleLine = false,
    // enabled = true and isError = false, with 10dp top padding and none elsewhere, so the text
    // and icons start flush with the column's edges.
    BasicTextField(
        value = value,
        onValueChange =
            remember(onTextChanged, onTextFieldValueChanged) {
                {
                    // The caller's text callback runs first and gets only the text. Selection and
                    // composition go through onTextFieldValueChanged: to the local state of the
                    // String overload, and to the caller of the TextFieldValue overload, whose
                    // own TextFieldValue drives the cursor.
                    onTextChanged(it.text)
                    onTextFieldValueChanged?.invoke(it)
                }
            },
        modifier = internalTextFieldModifier.value,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(TEXT_FIELD_FOCUSED_COLOR),
        decorationBox =
            @Composable { innerTextField ->
                // places leading icon, trailing icon, label, and placeholder around the text field
                TextFieldDefaults.TextFieldDecorationBox(
                    value = value.text,
                    visualTransformation = visualTransformation,
                    innerTextField = innerTextField,
                    singleLine = false,
                    enabled = true,
                    interactionSource = interactionSource,
                    isError = false,
                    label = labelText?.let { @Composable { CreateLabel(value.text, isTextFieldFocused, it) } },
                    placeholder = placeholder?.let { @Composable { CreatePlaceholder(it) } },
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    contentPadding =
                        TextFieldDefaults.textFieldWithoutLabelPadding(
                            start = 0.dp,
                            top = 10.dp,
                            end = 0.dp,
                            bottom = 0.dp,
                        ),
                )
            },
    )
}

/**
 * Every modifier built here carries the focus listener, so swapping in the version without a
 * height keeps the shared focus flag updated.
 */
private fun createDefautModifier(
    isTextFieldFocused: MutableState<Boolean>,
    shouldInsertHeight: Boolean,
): Modifier {
    val modifier =
        Modifier
            .fillMaxWidth()
            .background(color = Color.Transparent, shape = RoundedCornerShape(8.dp))
            .onFocusChanged { isTextFieldFocused.value = it.isFocused }

    return if (shouldInsertHeight) {
        // Inserimos a altura padrão do TextField.
        modifier.height(TEXT_FIELD_HEIGHT)
    } else {
        modifier
    }
}

/**
 * Método que cria a label do TextField.
 */
@Composable
internal fun CreateLabel(
    text: String,
    isTextFieldFocused: MutableState<Boolean>,
    labelText: String,
) {
    // The label color follows focus. Its size is 18.sp only while the field is empty and
    // unfocused, and Unspecified otherwise, so it then takes the size of the surrounding text
    // style. For example, focusing an empty field drops the fixed 18.sp.
    Text(
        text = labelText,
        modifier =
            Modifier
                .fillMaxWidth(),
        color =
            if (isTextFieldFocused.value) {
                TEXT_FIELD_FOCUSED_COLOR
            } else {
                TEXT_FIELD_NOT_FOCUSED_COLOR
            },
        fontSize =
            if (text.isBlank() && !isTextFieldFocused.value) {
                18.sp
            } else {
                TextUnit.Unspecified
            },
        overflow = TextOverflow.Clip,
        softWrap = false,
        maxLines = 1,
    )
}

/**
 * Método que cria o placeholder do TextField.
 */
@Composable
internal fun CreatePlaceholder(text: String) {
    // The placeholder uses the secondary text color and otherwise the ambient text style.
    Text(
        text = text,
        color = colorResource(id = R.color.secondary_text),
    )
}

@Preview
@Composable
private fun PrologTextFieldPreview() {
    // Previews the String overload with preset text, showing a filled field.
    PrologTextField(
        text = "Teste",
        onTextChanged = { },
        placeholder = "teste",
    )
}

@Preview
@Composable
private fun PrologTextFieldPreview2() {
    // Previews empty text with both icons, so the placeholder shows between a leading search icon
    // and a trailing close icon.
    PrologTextField(
        text = "",
        onTextChanged = { },
        placeholder = "Filtre por placa ou id de frota",
        leadingIcon = {
            Icon(
                modifier = Modifier.height(24.dp),
                imageVector = Icons.Outlined.Search,
                contentDescription = "Lupa de procura",
            )
        },
        trailingIcon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_close_menu),
                contentDescription = null,
                tint = colorResource(id = R.color.secondary_text),
            )
        },
    )
}
