/*
 * Formats Double and BigDecimal amounts as currency text, either in the fixed PT_BR locale or in
 * the device's default locale at call time. The default-locale variants build a new DecimalFormat
 * on each call and can blank out the currency symbol. The one-argument overloads forward to them
 * with the symbol kept.
 */
package br.com.fenlalin.prolog.commons.util

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import kotlin.jvm.JvmStatic

object CurrencyUtils {

    /**
     * One shared NumberFormat serves every call; NumberFormat is not synchronized, so calls from
     * several threads share its internal state.
     */
    private val CURRENCY_INSTANCE: NumberFormat = NumberFormat.getCurrencyInstance(Locales.PT_BR.get())

    @JvmStatic
    fun formatValueToPtBrCurrency(value: Double): String {
        return CURRENCY_INSTANCE.format(value)
    }

    // TODO - Testar
    @JvmStatic
    fun formatToDefaultLocaleCurrency(
        value: Double,
        addCurrencySymbol: Boolean = true
    ): String {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat
        if (!addCurrencySymbol) {
            // getDecimalFormatSymbols returns a copy, so the edited symbols must be set back
            // before the format uses them; only the symbol is blanked, and the separators follow
            // the locale.
            val symbols = format.decimalFormatSymbols
            symbols.currencySymbol = ""
            format.decimalFormatSymbols = symbols
        }
        return format.format(value)
    }

    // TODO - Testar
    @JvmStatic
    fun formatToDefaultLocaleCurrency(
        value: BigDecimal,
        addCurrencySymbol: Boolean = true
    ): String {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat
        if (!addCurrencySymbol) {
            val symbols = format.decimalFormatSymbols
            symbols.currencySymbol = ""
            format.decimalFormatSymbols = symbols
        }
        return format.format(value)
    }

    // TODO - Testar
    @JvmStatic
    fun formatToDefaultLocaleCurrency(
        value: Double
    ): String {
        // Kotlin default parameters do not produce Java overloads without @JvmOverloads, so this
        // overload gives Java callers the one-argument form.
        return formatToDefaultLocaleCurrency(value, true)
    }

    // TODO - Testar
    @JvmStatic
    fun formatToDefaultLocaleCurrency(
        value: BigDecimal
    ): String {
        return formatToDefaultLocaleCurrency(value, true)
    }
}
