package br.com.fenlalin.prolog.dashboard.model.components.table

/**
 * Classe que representa todos os dados do cabeçalho de uma [TableComponent].
 */
class TableHeader {
    lateinit var itensHeader: List<TableItemHeader>
}
