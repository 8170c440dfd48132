/*
 * Date display helpers that delegate to FormatUtils; the short variant also passes 3 as the first
 * argument.
 */
package br.com.fenlalin.prolog.commons.extension

import br.com.fenlalin.prolog.commons.util.FormatUtils
import java.time.LocalDate

fun LocalDate.toUserFriendlyFormat(): String {
    return FormatUtils.getUserFriendlyDateFormatted(this)
}

fun LocalDate.toUserFriendlyShortFormat(): String {
    return FormatUtils.getUserFriendlyDateFormatted(3, this)
}
