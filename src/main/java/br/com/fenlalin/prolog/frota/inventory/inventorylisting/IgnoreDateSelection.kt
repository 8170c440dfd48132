/*
 * A no-op date-selection callback; any selected date is received and dropped.
 */
package br.com.fenlalin.prolog.frota.inventory.inventorylisting

import java.time.LocalDate

internal object IgnoreDateSelection : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) = Unit
}
