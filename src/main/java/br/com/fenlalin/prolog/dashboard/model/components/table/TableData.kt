package br.com.fenlalin.prolog.dashboard.model.components.table

import br.com.fenlalin.prolog.dashboard.model.base.Data

/**
 * Classe que representa todos os dados de uma [TableComponent].
 */
class TableData : Data() {
    lateinit var tableLines: List<TableLine>
}
