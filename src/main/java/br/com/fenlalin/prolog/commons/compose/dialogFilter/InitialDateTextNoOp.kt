/*
 * Initial-date text callback that discards every string it receives.
 */
package br.com.fenlalin.prolog.commons.compose.dialogFilter

class InitialDateTextNoOp : (String) -> Unit {
    override fun invoke(text: String) {}
}
