/*
 * Editor action handler that hides the soft keyboard when the input method reports Done or an
 * unspecified action.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import br.com.fenlalin.prolog.commons.util.AndroidUtils

private object CustoExtraEditorActionListener : (TextView, Int, KeyEvent?) -> Boolean {

    /**
     * Returns true to consume those two actions and false for any other id, so default handling
     * still runs; the key event is ignored.
     */
    override fun invoke(view: TextView, actionId: Int, key: KeyEvent?) = when (actionId) {
        EditorInfo.IME_ACTION_UNSPECIFIED, EditorInfo.IME_ACTION_DONE -> {
            AndroidUtils.closeVirtualKeyboard(view.context, view)
            true
        }
        else -> false
    }
}
