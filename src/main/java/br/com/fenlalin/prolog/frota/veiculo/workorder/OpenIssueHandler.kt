/*
 * Accepts a string and discards it, so invoking it has no effect.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

object OpenIssueHandler : (String) -> Unit {
    override fun invoke(input: String) {}
}
