package br.com.fenlalin.prolog.dashboard.model.components.charts.line

import br.com.fenlalin.prolog.dashboard.model.Color
import br.com.fenlalin.prolog.dashboard.model.components.charts.ChartComponent
import br.com.fenlalin.prolog.dashboard.view.ChartAxisLabelSupplier

import com.github.mikephil.charting.components.AxisBase

/**
 * Gráfico de linhas ao longo do eixo X, com linhas de limite horizontais opcionais. Quando há
 * [informacoesPontos], o texto de cada x é mostrado ao tocar um ponto; os rótulos do eixo X vêm da
 * representação do x das entradas.
 */
class HorizontalLineChartComponent : ChartComponent(), ChartAxisLabelSupplier {
    private lateinit var lineData: LineData
    private var informacoesPontos: Map<Int, String>? = null
    lateinit var selectionLineColor: Color
    var limitLines: List<ChartLimitLine> = emptyList()

    fun getLineData() = lineData

    fun getInformacoesPontos() = informacoesPontos

    /**
     * This is false when there are no groups or when every group has no points.
     */
    fun hasData() = lineData.getLineGroups().any { it.lineEntries.isNotEmpty() }

    fun hasLimitLines() = limitLines.isNotEmpty()

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        val x = value.toInt()
        // Groups are searched in order, so the first group with a point at x supplies the label.
        // For example, 2.9 becomes x 2, and if no group has a point there the label is "2".
        for (group in lineData.getLineGroups()) {
            val entry = group.lineEntries.firstOrNull { it.x == x }
            if (entry != null) {
                return entry.representacaoX
            }
        }
        return x.toString()
    }
}
