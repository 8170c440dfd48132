package br.com.fenlalin.prolog.dashboard.model.components.charts.bar

import br.com.fenlalin.prolog.dashboard.model.Color

/**
 * Um grupo de barras, com a sua legenda e a cor de todas as suas barras.
 */
class BarGroup {
    lateinit var legenda: String
    lateinit var corGrupo: Color
    /**
     * These are the bars of this group, each placed by its own index.
     */
    lateinit var barEntries: List<BarEntry>
}
