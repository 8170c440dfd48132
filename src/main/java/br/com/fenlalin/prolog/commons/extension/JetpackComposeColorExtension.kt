/*
 * Parses a hex string such as "#FF0000" into a Compose Color.
 */
package br.com.fenlalin.prolog.commons.extension

import androidx.compose.ui.graphics.Color

fun Color.Companion.fromHex(color: String): Color {
    return Color(android.graphics.Color.parseColor(color))
}
