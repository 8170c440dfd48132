package br.com.fenlalin.prolog.dashboard.model.components.charts.scatter

import br.com.fenlalin.prolog.dashboard.model.base.Entry

/**
 * Um ponto do gráfico de dispersão, com o texto mostrado no marcador ao tocá-lo.
 */
class ScatterEntry : Entry() {
    /**
     * Unlike in LineEntry, x here is a Double, not an integer position.
     */
    var x: Double = 0.0
    var y: Double = 0.0
    lateinit var infoEntry: String
}
