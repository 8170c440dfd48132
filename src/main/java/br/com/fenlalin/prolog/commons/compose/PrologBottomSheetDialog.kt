package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun PrologBottomSheetDialog(
    expanded: Boolean,
    bottomSheetContent: @Composable ColumnScope.() -> Unit
) {
    // confirmStateChange always returns false, so swipes and scrim taps cannot move the sheet;
    // only the animateTo calls driven by expanded change its state.
    val bottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { false }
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
