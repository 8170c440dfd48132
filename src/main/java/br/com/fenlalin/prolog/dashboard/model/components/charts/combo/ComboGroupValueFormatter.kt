package br.com.fenlalin.prolog.dashboard.model.components.charts.combo

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

/**
 * Rótulos do eixo X do gráfico agrupado: cada grupo ocupa uma unidade do eixo a partir do 0, então o
 * valor x mostra o nome do grupo de índice x; fora dos grupos não há rótulo.
 */
class ComboGroupValueFormatter(private val comboGroups: List<ComboGroup>) : IAxisValueFormatter {

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        // toInt truncates toward zero. For example, 1.7 labels group 1, and -0.4 also becomes 0,
        // which labels the first group.
        val index = value.toInt()
        return if (index >= 0 && index < comboGroups.size) comboGroups[index].descricaoGrupo else ""
    }
}
