/*
 * Initial-date callback that ignores every date it receives, including null.
 */
package br.com.fenlalin.prolog.commons.compose.dialogFilter

import java.time.LocalDate

class InitialDateNoOp : (LocalDate?) -> Unit {
    override fun invoke(date: LocalDate?) {}
}
