package br.com.fenlalin.prolog.dashboard.model.components.charts.scatter

import br.com.fenlalin.prolog.dashboard.model.components.charts.ChartComponent

class ScatterChartComponent : ChartComponent() {
    // Valores mínimo e máximo do eixo X mantidos em cache (não serializados).
    @Transient
    var minimumXValue: Float = 0F
        private set
    @Transient
    var maximumXValue: Float = 0F
        private set

    // Valores mínimo e máximo do eixo Y mantidos em cache (não serializados).
    @Transient
    var minimumYValue: Float = 0F
        private set
    @Transient
    var maximumYValue: Float = 0F
        private set

    lateinit var labelEixoX: String
    lateinit var labelEixoY: String

    /**
     * Must be assigned before use; an unset lateinit read throws.
     */
    lateinit var data: ScatterData

    /**
     * Cacheia o valor mínimo e máximo do eixo X do gráfico.
     */
    fun cacheMinMaxXAxis(minimumXValue: Float, maximumXValue: Float) {
        // Stores the values as given; min is not checked to be below max.
        this.minimumXValue = minimumXValue
        this.maximumXValue = maximumXValue
    }

    /**
     * Cacheia o valor mínimo e máximo do eixo Y do gráfico.
     */
    fun cacheMinMaxYAxis(minimumYValue: Float, maximumYValue: Float) {
        this.minimumYValue = minimumYValue
        this.maximumYValue = maximumYValue
    }
}
