package br.com.fenlalin.prolog.dashboard.model.components.charts.combo

import br.com.fenlalin.prolog.dashboard.model.base.Entry

/**
 * Uma barra de um [ComboGroup]: a sua posição, o valor e o texto mostrado sobre ela.
 */
class ComboEntry : Entry() {
    /**
     * This is the bar's position, and it is 0 when never set.
     */
    var index: Int = 0
    var valor: Double = 0.0
    lateinit var representacaoValor: String
}
