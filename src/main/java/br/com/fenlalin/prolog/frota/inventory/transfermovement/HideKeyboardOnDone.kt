/*
 * Hides the software keyboard when a text field's keyboard action fires, and does nothing when the
 * controller is null.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardOnDone(private val keyboardController: SoftwareKeyboardController?) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
