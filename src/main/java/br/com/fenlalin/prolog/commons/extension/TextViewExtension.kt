/*
 * Sets a TextView's text to the string parsed as HTML inside a bold tag. When the filter occurs in
 * it, the given span is attached over the first case-insensitive match.
 */
package br.com.fenlalin.prolog.commons.extension

import android.text.Spannable
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import br.com.fenlalin.prolog.commons.util.HtmlUtils
import java.util.Locale

fun TextView.setHighLight(text: String?, stringFilter: String, highlightSpan: TextAppearanceSpan) {
    if (text == null) return
    // Matching uppercases both strings with Locale.ROOT, so "abc" with filter "B" gives start 1
    // and end 2.
    val startPos = text.uppercase(Locale.ROOT).indexOf(stringFilter.uppercase(Locale.ROOT))
    val endPos = startPos + stringFilter.length

    if (startPos != -1) {
        val spannable =
            Spannable.Factory.getInstance().newSpannable(HtmlUtils.fromHtml("<b>$text<b>"))
        spannable.setSpan(highlightSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.text = spannable
    } else {
        this.text = HtmlUtils.fromHtml("<b>$text<b>")
    }
}
