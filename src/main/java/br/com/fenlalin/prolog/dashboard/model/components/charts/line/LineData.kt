package br.com.fenlalin.prolog.dashboard.model.components.charts.line

import br.com.fenlalin.prolog.dashboard.model.base.Data

/**
 * Classe que representa todos os dados de um [HorizontalLineChartComponent].
 */
class LineData : Data() {
    /**
     * This is private with only a getter, so callers cannot replace the groups.
     */
    private lateinit var lineGroups: List<LineGroup>

    fun getLineGroups() = lineGroups
}
