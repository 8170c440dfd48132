/*
 * Takes a string and ignores it, leaving all state unchanged.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

object PlateStringIgnoreHandler : (String) -> Unit {
    override fun invoke(input: String) {}
}
