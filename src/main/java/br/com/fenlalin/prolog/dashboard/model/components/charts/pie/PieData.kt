package br.com.fenlalin.prolog.dashboard.model.components.charts.pie

import br.com.fenlalin.prolog.dashboard.model.base.Data

/**
 * Classe que representa todos os dados de um [PieChart].
 */
class PieData : Data() {
    /**
     * Filled after construction, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pieEntries: List<PieEntry>
}
