/*
 * Maps a table cell's text alignment to an Android Gravity constant through androidEquivalent.
 */
package br.com.fenlalin.prolog.dashboard.model.components.table

import android.view.Gravity

enum class TextAlignment(val androidEquivalent: Int) {
    START(Gravity.START),
    CENTER(Gravity.CENTER),
    END(Gravity.END)
}
