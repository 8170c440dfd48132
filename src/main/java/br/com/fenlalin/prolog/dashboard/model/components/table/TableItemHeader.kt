/*
 * One table header item, holding a name and a description.
 */
package br.com.fenlalin.prolog.dashboard.model.components.table

class TableItemHeader {
    lateinit var nome: String
    lateinit var descricao: String
}
