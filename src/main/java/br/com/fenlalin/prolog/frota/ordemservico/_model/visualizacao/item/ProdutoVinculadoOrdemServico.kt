/*
 * Product tied to a work order for display, with quantity and cost as Double, optional identifier
 * and notes, and a unit of measurement.
 */
package br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item

import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum

data class ProdutoVinculadoOrdemServico(
    val idProduto: Long,
    val nomeProduto: String,
    val identificadorProduto: String?,
    val quantidade: Double,
    val custo: Double,
    val observacao: String?,
    val servicoUsoProduto: List<ServicoUsoProduto>?,
    val unidadeMedida: ProductUnitOfMeasurementEnum
)
