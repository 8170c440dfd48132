package br.com.fenlalin.prolog.dashboard.model.components.charts.bar

import br.com.fenlalin.prolog.dashboard.model.base.Entry

/**
 * Uma barra: a sua posição no eixo X ([index]), o valor e o texto mostrado sobre ela.
 */
class BarEntry : Entry() {
    /**
     * This places the bar on the X axis, and it is 0 when never set.
     */
    var index: Int = 0
    var valor: Double = 0.0
    lateinit var representacaoValor: String
}
