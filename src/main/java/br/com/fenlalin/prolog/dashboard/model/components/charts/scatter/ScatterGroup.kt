package br.com.fenlalin.prolog.dashboard.model.components.charts.scatter

import br.com.fenlalin.prolog.dashboard.model.Color

/**
 * Um [ScatterGroup] representa um grupo no Scatter Chart, com sua [corGrupo], sua descrição e os pontos do scatter
 * pertencentes a ele.
 */
class ScatterGroup {
    lateinit var corGrupo: Color
    lateinit var descricaoGrupo: String
    /**
     * Points drawn in this group's colour.
     */
    lateinit var densityEntries: List<ScatterEntry>
}
