/*
 * Holds one pie slice's label, color, value text and numeric value.
 */
package br.com.fenlalin.prolog.dashboard.model.components.charts.pie

import br.com.fenlalin.prolog.dashboard.model.Color
import br.com.fenlalin.prolog.dashboard.model.base.Entry

class PieEntry : Entry() {
    lateinit var descricao: String
    lateinit var corFatia: Color
    lateinit var representacaoValor: String
    /**
     * Defaults to 0.0, so unlike the lateinit fields it can be read before being set.
     */
    var valor: Double = 0.0
}
