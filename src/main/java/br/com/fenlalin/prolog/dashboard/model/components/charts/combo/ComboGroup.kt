package br.com.fenlalin.prolog.dashboard.model.components.charts.combo

/**
 * Um grupo de barras do gráfico agrupado, com o nome mostrado abaixo dele no eixo X.
 */
class ComboGroup {
    /**
     * ComboGroupValueFormatter shows this under the group at the group's list index.
     */
    lateinit var descricaoGrupo: String
    lateinit var comboEntries: List<ComboEntry>
}
