/*
 * Date-change callback that ignores every date it receives, including null.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import java.time.LocalDate

internal object NoOpDateChangeA : (LocalDate?) -> Unit {
    override fun invoke(date: LocalDate?) {}
}
