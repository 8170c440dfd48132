/*
 * Shows a Compose bottom sheet whose fields only read the parameters and send every edit back
 * through the callbacks, so the caller holds the subcategory being edited and decides when the
 * sheet is open. The only state kept here is whether the parent-category dropdown is open. The
 * dropdown and the name field are disabled when the active flag is false and enabled when it is
 * true or null, so an inactive subcategory can only be changed after the header switch turns it
 * back on. Saving can come from the confirm button or from the keyboard's send key.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.subcategory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import br.com.fenlalin.prolog.commons.compose.PrologDropdown
import br.com.fenlalin.prolog.commons.compose.PrologTextField
import br.com.fenlalin.prolog.commons.ui.PrologSwitchButton
import br.com.fenlalin.prolog.frota.ordemservico.products.category.model.CategoryListingDto

/**
 * Bottom-sheet form used for both creating and editing a subcategory: the parent category, the
 * name and, when editing, the active switch. All state is hoisted; changes are only reported
 * through the callbacks.
 */
@Composable
fun SubcategoryCreationEditionDialog(
    onCloseButtonClicked: () -> Unit,
    onBtnCancelClicked: () -> Unit,
    onSaveClicked: () -> Unit,
    onActiveSwitchChanged: (Boolean) -> Unit,
    onSubcategoryNameChanged: (String) -> Unit,
    onParentCategorySelected: (CategoryListingDto) -> Unit,
    categories: List<CategoryListingDto>,
    parentCategory: CategoryListingDto?,
    subcategoryName: String?,
    subcategoryActive: Boolean?,
    expanded: Boolean
) {
    // The expanded flag comes only from the caller, and none of the callbacks here change it, so
    // the sheet stays open until the caller passes false.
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
            // The header slot holds the active switch, next to the close button that calls
            // onCloseButtonClicked.
            BottomSheetDialogHeader(
                R.string.text_subcategory_edition_dialog_title,
                onCloseButtonClicked
            ) {
                // A null active flag means creation, where the switch is not shown.
                subcategoryActive?.also {
                    PrologSwitchButton(
                        checked = it,
                        onCheckedChanged = onActiveSwitchChanged,
                        checkedLabel = R.string.text_category_edition_dialog_toggle_active_label,
                        uncheckedLabel = R.string.text_category_edition_dialog_toggle_inactive_label
                    )
                }
            }
            // This flag is remembered across recompositions and reset to false on a pick and on
            // dismissal, so the list closes after each choice.
            var parentExpanded by remember { mutableStateOf(false) }
            // onItemSelected receives an untyped item, and the cast relies on categories holding
            // only CategoryListingDto values.
            PrologDropdown(
                modifier = Modifier.fillMaxWidth(),
                itemsList = categories,
                selectedItem = parentCategory,
                onItemSelected = {
                    parentExpanded = false
                    onParentCategorySelected(it as CategoryListingDto)
                },
                labelText = stringResource(R.string.text_subcategory_edition_dialog_parent_category_label),
                searchBoxTitle = stringResource(R.string.text_subcategory_edition_dialog_parent_category_search_title),
                searchBoxSearchFieldHint = stringResource(R.string.text_subcategory_edition_dialog_parent_category_search_hint),
                expanded = parentExpanded,
                onExpandedChanged = { parentExpanded = it },
                onDismissRequested = { parentExpanded = false },
                enabled = subcategoryActive ?: true
            )
            Spacer(modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.spacing_small)))
            // A null name shows as an empty field, and the Send IME action calls the same
            // onSaveClicked as the confirm button.
            PrologTextField(
                text = subcategoryName.orEmpty(),
                onTextChanged = onSubcategoryNameChanged,
                labelText = stringResource(R.string.text_subcategory_edition_dialog_text_field_name_label),
                enabled = subcategoryActive ?: true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                keyboardActions = KeyboardActions(onSend = { onSaveClicked() })
            )
            Spacer(modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.spacing_normal)))
            // Cancel and the header's close button call separate callbacks, so the caller can tell
            // the two apart.
            BottomSheetDialogButtons(
                onBtnCancelClick = onBtnCancelClicked,
                onBtnConfirmClick = onSaveClicked
            )
        }
    }
}
