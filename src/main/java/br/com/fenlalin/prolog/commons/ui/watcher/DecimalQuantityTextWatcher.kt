/*
 * Reformats an EditText after each edit so that the digits typed appear as an amount with two
 * decimal places, read as hundredths. afterTextChanged builds the formatted string and writes it
 * back through updateText.
 */
package br.com.fenlalin.prolog.commons.ui.watcher

import android.text.Editable
import android.text.Selection
import android.widget.EditText

import java.math.BigDecimal

class DecimalQuantityTextWatcher(
    editText: EditText,
    private val decimalCharactersAmount: Int = 2
): ProLogTextWatcher(editText) {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        try {
            // Without an EditText nothing happens, and any error thrown while formatting or
            // setting the text is swallowed, so the field keeps what was typed.
            val edt = editText ?: return

            val formattedText = formatDecimalText(s)
            updateText(edt, formattedText)
        } catch (e: Throwable) {
        }
    }

    private fun formatDecimalText(s: Editable): String {
        val originalText = s.toString()
        var result = ""

        // Empty text, or a lone "." with surrounding spaces, gives "" and clears the field.
        if (originalText.isNotEmpty() && originalText.trim() != ".") {
            // All non-digits are stripped, so the digits are read as hundredths: typing "1234"
            // becomes 12.34, and "5" becomes "0.05".
            val cleanString = originalText.replace("\\D".toRegex(), "")
            // One or two digits skip the division and are padded to two places; "05" and "5" both give "0.05".
            val parsed = if (cleanString.length == 1 || cleanString.length == 2) {
                "0.${cleanString.padStart(2, '0')}"
            } else {
                // Three or more digits: "12345" becomes 12345.00 / 100 = "123.45". Leading zeros
                // are kept in the count, so "0005" gives 0.05. Text with no digits leaves an empty
                // string, toBigDecimal throws, and afterTextChanged swallows the error.
                cleanString.toBigDecimal()
                    .setScale(
                        2,
                        BigDecimal.ROUND_FLOOR
                    ).divide(
                        BigDecimal.valueOf(100),
                        BigDecimal.ROUND_FLOOR
                    ).toString()
            }
            result = parsed
        }

        return result
    }

    private fun updateText(edt: EditText, formattedText: String) {
        // The watcher is detached while setText runs so that its own write does not trigger
        // another formatting pass.
        edt.removeTextChangedListener(this)
        edt.setText(formattedText)
        // Moves the cursor to the end so that the next digit is appended.
        Selection.setSelection(edt.text, formattedText.length)
        edt.addTextChangedListener(this)
    }
}
