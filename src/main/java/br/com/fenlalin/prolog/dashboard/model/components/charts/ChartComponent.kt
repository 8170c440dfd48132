package br.com.fenlalin.prolog.dashboard.model.components.charts

import br.com.fenlalin.prolog.dashboard.model.base.DashboardComponent

import com.github.mikephil.charting.data.ChartData

/**
 * Base dos componentes que são mostrados como gráfico. Guarda em cache (não serializado) os dados
 * do gráfico já montados, para que o mesmo componente não precise montar as entradas de novo.
 */
abstract class ChartComponent : DashboardComponent() {
    @Transient
    private var cachedChartData: ChartData<*>? = null

    /**
     * The cache is never cleared. Once it is set, hasCachedData stays true for this instance, and
     * getCachedData throws through !! until then.
     */
    fun cacheChartData(chartData: ChartData<*>) {
        this.cachedChartData = chartData
    }

    fun hasCachedData() = cachedChartData != null

    /**
     * Só deve ser chamado quando [hasCachedData] é true.
     */
    fun getCachedData(): ChartData<*> = cachedChartData!!
}
