package br.com.fenlalin.prolog.commons.extension

import java.text.DecimalFormat

/**
 * Formata o número com a quantidade de casas decimais informada
 */
fun Double.format(decimalNumbers: Int = 2): String {
    // For 3 the pattern is "0.000", so 1.5 becomes "1.500", while 0 or a negative count gives "0"
    // with no decimals.
    val decimalExpression = if (decimalNumbers > 0) "0.".padEnd(decimalNumbers + 2, '0') else "0"
    return DecimalFormat(decimalExpression).format(this)
}
