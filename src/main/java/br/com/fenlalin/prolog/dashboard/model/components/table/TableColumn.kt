package br.com.fenlalin.prolog.dashboard.model.components.table

import br.com.fenlalin.prolog.dashboard.model.Color

/**
 * Classe que representa uma Coluna dentro de uma [TableLine] de uma [TableComponent].
 */
class TableColumn {
    // Cor que será utilizada no texto dessa Coluna quando ela for montada na Tabela
    fun getColor() = color
    /**
     * Null means no colour was given; TableComponent then falls back to its default text colour.
     */
    private var color: Color? = null

    lateinit var textAlignment: TextAlignment
    lateinit var columnValue: String
}
