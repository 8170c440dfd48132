package br.com.fenlalin.prolog.dashboard.model.components.charts.combo

import br.com.fenlalin.prolog.dashboard.model.base.Data

/**
 * Classe que representa todos os dados de um [VerticalComboChartComponent].
 */
class ComboData : Data() {
    /**
     * A group's position in this list is its unit on the X axis.
     */
    lateinit var comboGroups: List<ComboGroup>
}
