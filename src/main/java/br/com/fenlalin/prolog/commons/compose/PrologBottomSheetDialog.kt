package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun PrologBottomSheetDialog(
    expanded: Boolean,
    bottomSheetContent: @Composable ColumnScope.() -> Unit
) {
    // confirmValueChange accepts only the state that expanded asks for, so swipes and scrim taps
    // cannot move the sheet, and the show and hide driven by expanded settle in their state.
    val isExpanded by rememberUpdatedState(expanded)
    val bottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { (it != ModalBottomSheetValue.Hidden) == isExpanded }
        )
    // Keyed on expanded, so each change cancels any running animation and restarts toward the new
    // target.
    LaunchedEffect(expanded) {
        if (expanded)
            bottomSheetState.show()
        else
            bottomSheetState.hide()
    }
    ModalBottomSheetLayout(
        sheetContent = bottomSheetContent,
        sheetState = bottomSheetState,
    ) {

    }
}
