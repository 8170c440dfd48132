package br.com.fenlalin.prolog.dashboard.model.components.charts.line

/**
 * Linha de limite horizontal do gráfico de linhas, na altura [posicaoY] do eixo Y, com a sua
 * descrição.
 */
class ChartLimitLine {
    /**
     * This is the line's height on the Y axis, and it is 0.0 when never set.
     */
    var posicaoY: Double = 0.0
    lateinit var descricao: String
}
