/*
 * A no-op date-change callback that discards every date it receives.
 */
package br.com.fenlalin.prolog.frota.inventory.inventorylisting

import java.time.LocalDate

internal object IgnoreDateChange : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) = Unit
}
