package br.com.fenlalin.prolog.dashboard.model.components.charts.bar

import br.com.fenlalin.prolog.dashboard.model.components.charts.ChartComponent

/**
 * Gráfico de barras verticais: um conjunto de barras por [BarGroup].
 */
class VerticalBarChartComponent : ChartComponent() {
    /**
     * This holds every bar group and must be assigned before it is read.
     */
    lateinit var barData: BarData
}
