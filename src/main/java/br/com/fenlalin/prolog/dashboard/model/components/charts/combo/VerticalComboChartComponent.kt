package br.com.fenlalin.prolog.dashboard.model.components.charts.combo

import br.com.fenlalin.prolog.dashboard.model.Color
import br.com.fenlalin.prolog.dashboard.model.components.charts.ChartComponent

/**
 * Gráfico de barras verticais agrupadas: cada [ComboGroup] é um grupo no eixo X e a n-ésima barra de
 * todos os grupos tem a legenda [legendas]`[n]` e a cor [entryColors]`[n]`.
 */
class VerticalComboChartComponent : ChartComponent() {
    lateinit var comboData: ComboData
    /**
     * legendas and entryColors are both indexed by a bar's position, so their orders must match.
     */
    lateinit var legendas: List<String>
    lateinit var entryColors: List<Color>
}
