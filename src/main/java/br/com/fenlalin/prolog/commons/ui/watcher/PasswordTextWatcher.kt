/*
 * Keeps an EditText limited to letters and digits: after each edit, any other character is removed
 * and the cursor is moved to the end.
 */
package br.com.fenlalin.prolog.commons.ui.watcher

import android.text.Editable
import android.widget.EditText

class PasswordTextWatcher(private val editText: EditText) : ProLogTextWatcher(editText) {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            val senha = s.filter {
                it.isLetterOrDigit()
            }

            editText.setSelection(editText.length())

            // setText runs only when a character was removed, so the afterTextChanged call caused
            // by the rewrite finds nothing to strip and stops.
            if (s.toString() != senha.toString()) {
                editText.setText(senha)
                editText.setSelection(senha.length)
            }
        }
    }
}
