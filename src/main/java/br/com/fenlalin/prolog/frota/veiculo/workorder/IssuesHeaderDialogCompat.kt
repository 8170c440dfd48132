/*
 * Callback with an empty body: invoking it changes no state.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

object IssuesHeaderDialogCompat : () -> Unit {
    override fun invoke() {}
}
