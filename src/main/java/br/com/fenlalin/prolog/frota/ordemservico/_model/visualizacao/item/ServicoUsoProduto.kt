/*
 * Service, given by id and name, in which a linked product is used.
 */
package br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item

data class ServicoUsoProduto(
    val id: Long,
    val nome: String,
)
