/*
 * Optional new km value; isNovoKmSet reports whether it is non-null.
 */
package br.com.fenlalin.prolog.frota.veiculo.inputkm.model

data class NovoKm(val novoKm: Int?) {
    val isNovoKmSet: Boolean get() = novoKm != null
}
