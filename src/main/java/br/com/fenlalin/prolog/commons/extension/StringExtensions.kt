/*
 * Extension functions on String that build styled Compose text and turn digit strings into numbers
 * or formatted money. The parsing functions share one rule: every non-digit is stripped and the
 * remaining digits are read as a whole number with a fixed count of implied decimal places.
 */
package br.com.fenlalin.prolog.commons.extension

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import br.com.fenlalin.prolog.commons.util.CurrencyUtils
import java.text.NumberFormat
import kotlin.math.pow

/**
 * The prefix is bold and the receiver follows unstyled, so "Code: " with "42" gives a bold "Code:
 * " then "42".
 */
fun String.getWithBoldedPrefix(prefix: String): AnnotatedString = buildAnnotatedString {
    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
        append(prefix)
    }
    append(this@getWithBoldedPrefix)
}

fun String.getHighlightedString(
    searchText: String,
    prefix: String = "",
    prefixWeight: FontWeight = FontWeight.Normal,
): AnnotatedString = buildAnnotatedString {
    // Only the first case-insensitive match is highlighted, and the receiver's own casing is kept.
    // For example "Banana" with "NAN" gives start 2 and end 5, producing "Ba", then "nan" in red
    // bold, then "a".
    val startIndex = this@getHighlightedString.indexOf(searchText, ignoreCase = true)
    val endIndex = startIndex + searchText.length

    if (startIndex != -1) {
        withStyle(SpanStyle(fontWeight = prefixWeight)) {
            append(prefix)
        }
        append(
            this@getHighlightedString.substring(0, startIndex)
        )
        withStyle(SpanStyle(color = Color.Red, fontWeight =FontWeight.Bold)) {
            append(
                this@getHighlightedString.substring(startIndex, endIndex)
            )
        }
        append(this@getHighlightedString.substring(endIndex))
    } else {
        // When there is no match, the prefix and the whole string are appended without
        // highlighting.
        withStyle(SpanStyle(fontWeight = prefixWeight)) {
            append(prefix)
        }
        append(
            this@getHighlightedString
        )
    }
}

/**
 * "1234" becomes 12.34, which is shown with the default locale's grouping and exactly two fraction
 * digits.
 */
fun String.toDoubleFormatted(): String {
    val double = toDoubleCleaningNotANumber()
    val doubleFormatted = NumberFormat.getInstance().apply {
        maximumFractionDigits = 2
        minimumFractionDigits = 2
    }.format(double)

    return doubleFormatted
}


fun String.replaceAnythingNotANumber(): String {
    // Signs and decimal separators are removed too, so "-1.5" becomes "15".
    return replace(Regex("\\D+"), "")
}

fun String.toLocalCurrencyFormatted(): String {
    return CurrencyUtils.formatToDefaultLocaleCurrency(toDoubleCleaningNotANumber(2), true)
}

fun String.toDoubleCleaningNotANumber(
    decimalPlaces: Int = 2
): Double {
    val cleanedString = replaceAnythingNotANumber()
    // Empty input, or input with no digits, yields 0.0 instead of a parse error.
    if (cleanedString.isBlank()) {
        return 0.0
    }

    // "1,234.56" becomes "123456", which is divided by 10^2 to give 1234.56.
    return cleanedString.toDouble() / 10.0.pow(decimalPlaces)
}
