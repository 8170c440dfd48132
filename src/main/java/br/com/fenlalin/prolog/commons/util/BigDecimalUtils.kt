package br.com.fenlalin.prolog.commons.util

import java.math.BigDecimal

/**
 * Classe criada para que a conversao de String -> BigDecimal seja
 * centralizada nesta classe e evitemos parsear esses valores com Locale fixo de
 * PT_BR.
 */
object BigDecimalUtils {

    private const val ANY_NON_DIGIT_REGEX = "\\D"
    private const val DOT_OR_COMMA_REGEX = "\\.|,"

    fun fromString(stringValue: String?): BigDecimal {
        if (stringValue.isNullOrBlank()) {
            return BigDecimal.ZERO
        }

        // Removemos qualquer simbolo
        val cleanString = stringValue.replace(ANY_NON_DIGIT_REGEX.toRegex(), "")

        // With no dot or comma the digits are taken as a whole number: "1500" gives 1500, while
        // "15,00" or "15.00" gives 15.00.
        if (!Regex(DOT_OR_COMMA_REGEX).containsMatchIn(stringValue)) {
            return cleanString.toBigDecimal()
        }

        // A separator means the last two digits are cents, whatever separator or locale was used:
        // "1.234,56" gives 1234.56.
        return cleanString
            .toBigDecimal()
            .setScale(2, BigDecimal.ROUND_FLOOR)
            .divide(100.toBigDecimal(), BigDecimal.ROUND_FLOOR)
    }
}
