/*
 * Wraps a NovoKm in an Event, reporting whether an unhandled km value is set and returning that km
 * once it is non-null.
 */
package br.com.fenlalin.prolog.frota.veiculo.inputkm.model

import br.com.fenlalin.prolog.commons.Event

class ColetaKmEvent(content: NovoKm) : Event<NovoKm>(content) {

    fun isKmColetado(): Boolean {
        val contentIfNotHandled = contentIfNotHandled
        if (contentIfNotHandled.isPresent) {
            val km = contentIfNotHandled.get()
            return km.isNovoKmSet
        }
        return false
    }

    /**
     * Throws IllegalStateException while novoKm is still null.
     */
    fun getNovoKm(): Int {
        check(content.novoKm != null) {
            "O valor de novo km não pode ser acessado enquanto ainda for nulo."
        }
        return content.novoKm!!
    }
}
