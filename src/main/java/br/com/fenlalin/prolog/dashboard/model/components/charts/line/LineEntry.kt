package br.com.fenlalin.prolog.dashboard.model.components.charts.line

import br.com.fenlalin.prolog.dashboard.model.base.Entry

/**
 * Um ponto de uma [LineGroup], com as representações em texto de x e de y.
 */
class LineEntry : Entry() {
    /**
     * x is an integer and is matched exactly when labeling the X axis.
     */
    var x: Int = 0
    var y: Double = 0.0
    lateinit var representacaoX: String
    lateinit var representacaoY: String
}
