/*
 * Formats a Long with the device locale's grouping separators, for example 1234567 as "1,234,567"
 * in US English.
 */
package br.com.fenlalin.prolog.commons.extension

import java.text.NumberFormat
import java.util.Locale

fun Long.toQuantityFormat(): String {
    val numberFormat = NumberFormat.getInstance(Locale.getDefault()).apply {
        isGroupingUsed = true
    }
    return numberFormat.format(this)
}
