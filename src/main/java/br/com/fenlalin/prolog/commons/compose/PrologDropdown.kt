/*
 * Shows a read-only text field with the selected item's label, and opens a search dialog over the
 * item list while expanded is true. PrologDropdown holds no state of its own. The caller owns
 * expanded and the selection, gets open and close requests through onExpandedChanged, and receives
 * picks through onItemSelected and dismissals through onDismissRequested. The private Dropdown
 * draws the field and the dialog, and the preview shows an empty, collapsed instance.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun PrologDropdown(
    modifier: Modifier = Modifier,
    itemsList: List<Listable>,
    selectedItem: Listable?,
    onItemSelected: (Listable) -> Unit,
    labelText: String,
    searchBoxTitle: String,
    searchBoxSearchFieldHint: String,
    expanded: Boolean,
    onExpandedChanged: (Boolean) -> Unit,
    onDismissRequested: () -> Unit,
    errorMessage: String? = null,
    errorVisible: Boolean? = null,
    enabled: Boolean = true
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // When disabled, the box gets a no-op expand handler, so tapping the field cannot ask the
        // caller to open it, and Dropdown greys the field out. An expanded value of true passed in
        // still opens the dialog.
        if (enabled) {
            ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = onExpandedChanged) {
                Dropdown(
                    selectedItem = selectedItem,
                    labelText = labelText,
                    expanded = expanded,
                    errorMessage = errorMessage,
                    errorVisible = errorVisible,
                    searchBoxTitle = searchBoxTitle,
                    searchBoxSearchFieldHint = searchBoxSearchFieldHint,
                    itemsList = itemsList,
                    onItemSelected = onItemSelected,
                    onDismissRequested = onDismissRequested,
                    enabled = true,
                )
            }
        } else {
            ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = {}) {
                Dropdown(
                    selectedItem = selectedItem,
                    labelText = labelText,
                    expanded = expanded,
                    errorMessage = errorMessage,
                    errorVisible = errorVisible,
                    searchBoxTitle = searchBoxTitle,
                    searchBoxSearchFieldHint = searchBoxSearchFieldHint,
                    itemsList = itemsList,
                    onItemSelected = onItemSelected,
                    onDismissRequested = onDismissRequested,
                    enabled = false,
                )
            }
        }
    }
}

@Composable
private fun Dropdown(
    selectedItem: Listable?,
    labelText: String,
    expanded: Boolean,
    errorMessage: String?,
    errorVisible: Boolean?,
    searchBoxTitle: String,
    searchBoxSearchFieldHint: String,
    itemsList: List<Listable>,
    onItemSelected: (Listable) -> Unit,
    onDismissRequested: () -> Unit,
    enabled: Boolean
) {
    // The field shows selectedItem's label, or an empty string when nothing is selected. readOnly
    // together with the empty onTextChanged means typing never changes it, so a selection can only
    // come from the dialog.
    PrologTextField(
        text = selectedItem?.label ?: "",
        onTextChanged = {},
        labelText = labelText,
        enabled = enabled,
        trailingIcon = {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The standard arrow icon flips direction with expanded.
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
            }
        },
        readOnly = true,
        singleLine = true,
        errorMessage = errorMessage,
        errorVisible = errorVisible
    )

    // Choices appear in a search dialog rather than an inline menu. Closing it goes through
    // onDismissRequested, so the caller must set expanded back to false.
    if (expanded) {
        PrologSearchDialog(
            searchBoxTitle = searchBoxTitle,
            searchBoxSearchFieldHint = searchBoxSearchFieldHint,
            itemsList = itemsList,
            onItemSelected = onItemSelected,
            onDismissRequest = onDismissRequested
        )
    }
}

/**
 * The list is empty and expanded is false, so only the field labelled "Teste" renders.
 */
@Preview
@Composable
private fun PrologDropdownPreview() {
    PrologDropdown(
        itemsList = listOf(),
        selectedItem = null,
        onItemSelected = {},
        labelText = "Teste",
        searchBoxTitle = "teste",
        searchBoxSearchFieldHint = "teste",
        expanded = false,
        onExpandedChanged = {},
        onDismissRequested = {}
    )
}
