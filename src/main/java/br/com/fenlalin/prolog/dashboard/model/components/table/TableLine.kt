package br.com.fenlalin.prolog.dashboard.model.components.table

/**
 * Classe que representa uma Linha dentro da [TableData] de uma [TableComponent].
 */
class TableLine {
    lateinit var tableColumns: List<TableColumn>
}
