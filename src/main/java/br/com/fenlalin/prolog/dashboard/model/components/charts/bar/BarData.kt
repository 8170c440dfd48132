package br.com.fenlalin.prolog.dashboard.model.components.charts.bar

import br.com.fenlalin.prolog.dashboard.model.base.Data

/**
 * Classe que representa todos os dados de um [VerticalBarChartComponent].
 */
class BarData : Data() {
    /**
     * There is one BarGroup per set of bars, and each group carries its own color.
     */
    lateinit var barGroups: List<BarGroup>
}
