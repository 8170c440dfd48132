package com.bridedor.numerickeyboard.util

import android.widget.EditText

/**
 * Keeps the system soft keyboard from opening when this field gains focus.
 */
fun EditText.suppressSoftKeyboard() {
    // The field stays focusable and keeps its cursor; only the IME is skipped.
    showSoftInputOnFocus = false
}
