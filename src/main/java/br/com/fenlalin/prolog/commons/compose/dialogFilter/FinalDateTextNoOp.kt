/*
 * Final-date text callback that discards every string it receives.
 */
package br.com.fenlalin.prolog.commons.compose.dialogFilter

class FinalDateTextNoOp : (String) -> Unit {
    override fun invoke(text: String) {}
}
