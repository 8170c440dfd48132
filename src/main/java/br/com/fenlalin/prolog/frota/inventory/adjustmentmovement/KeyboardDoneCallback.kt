/*
 * Hides the software keyboard when the keyboard's done action fires. The action scope is ignored,
 * and a null controller does nothing.
 */
package br.com.fenlalin.prolog.frota.inventory.adjustmentmovement

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class KeyboardDoneCallback(
    private val keyboardController: SoftwareKeyboardController?
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
