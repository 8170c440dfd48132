package br.com.fenlalin.prolog.dashboard.model.components.charts.line

import br.com.fenlalin.prolog.dashboard.model.Color

/**
 * Uma linha do gráfico: a legenda, a cor e os seus pontos.
 */
class LineGroup {
    // Cor da linha e dos seus pontos
    fun getLineColor() = lineColor
    /**
     * This is private with only a getter, and reading it before assignment throws.
     */
    private lateinit var lineColor: Color

    lateinit var legenda: String
    lateinit var lineEntries: List<LineEntry>
}
