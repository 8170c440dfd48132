/*
 * Hides the software keyboard when the quantity field's IME action fires; the scope is unused and
 * a null controller does nothing.
 */
package br.com.fenlalin.prolog.frota.inventory.purchasemovement

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class QuantityImeActionListener(
    private val keyboardController: SoftwareKeyboardController?,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
