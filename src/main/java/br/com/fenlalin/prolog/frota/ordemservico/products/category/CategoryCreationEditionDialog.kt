/*
 * Renders a stateless bottom-sheet form for a category's name and active flag, with a header, a
 * name field and cancel/save buttons. The caller owns the values: it passes the current name and
 * flag in, receives each edit through the callbacks, and must pass updated values back for the
 * form to change. The `expanded` flag decides whether the sheet is shown.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.compose.BottomSheetDialogButtons
import br.com.fenlalin.prolog.commons.compose.BottomSheetDialogHeader
import br.com.fenlalin.prolog.commons.compose.PrologBottomSheetDialog
import br.com.fenlalin.prolog.commons.compose.PrologTextField
import br.com.fenlalin.prolog.commons.ui.PrologSwitchButton

/**
 * A null `categoryActive` does two things: it hides the active switch and it leaves the name field
 * editable.
 */
@Composable
fun CategoryCreationEditionDialog(
    onCloseButtonClicked: () -> Unit,
    onBtnCancelClicked: () -> Unit,
    onSaveClicked: () -> Unit,
    onActiveSwitchChanged: (Boolean) -> Unit,
    onCategoryNameChanged: (String) -> Unit,
    categoryName: String?,
    categoryActive: Boolean?,
    expanded: Boolean
) {
    PrologBottomSheetDialog(
        expanded = expanded
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BottomSheetDialogHeader(
                R.string.text_category_edition_dialog_title,
                onCloseButtonClicked
            ) {
                // The switch appears only when `categoryActive` is non-null, so a null value
                // removes it from the header.
                categoryActive?.also {
                    PrologSwitchButton(
                        checked = it,
                        onCheckedChanged = onActiveSwitchChanged,
                        checkedLabel = R.string.text_category_edition_dialog_toggle_active_label,
                        uncheckedLabel = R.string.text_category_edition_dialog_toggle_inactive_label
                    )
                }
            }
            // A null name displays as an empty field. The field is disabled while the category is
            // inactive, so a `false` flag locks the name until the switch is turned back on.
            PrologTextField(
                text = categoryName.orEmpty(),
                onTextChanged = onCategoryNameChanged,
                labelText = stringResource(R.string.text_category_edition_dialog_text_field_name_label),
                enabled = categoryActive ?: true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                keyboardActions = KeyboardActions(onSend = { onSaveClicked() })
            )
            // The spacer has no size of its own. Its height comes only from the bottom padding,
            // which separates the field from the buttons.
            Spacer(
                modifier = Modifier.padding(
                    bottom = dimensionResource(id = R.dimen.spacing_normal)
                )
            )
            // Cancel has its own callback, separate from the header's close callback, so the
            // caller may handle the two differently.
            BottomSheetDialogButtons(
                onBtnCancelClick = onBtnCancelClicked,
                onBtnConfirmClick = onSaveClicked
            )
        }
    }
}
