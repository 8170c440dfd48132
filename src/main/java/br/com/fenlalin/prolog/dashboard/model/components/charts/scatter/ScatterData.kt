package br.com.fenlalin.prolog.dashboard.model.components.charts.scatter

import br.com.fenlalin.prolog.dashboard.model.base.Data

/**
 * Classe que representa todos os dados de um [ScatterChart].
 */
class ScatterData : Data() {
    /**
     * Each group carries its own colour and points.
     */
    lateinit var scatterGroup: List<ScatterGroup>
}
