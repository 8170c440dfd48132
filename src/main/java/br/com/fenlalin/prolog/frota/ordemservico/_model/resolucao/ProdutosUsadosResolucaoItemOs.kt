/*
 * Holds one product used while resolving a work order item. It also converts listing items into
 * this form, copying id, quantity, cost, notes and the inventory flag, and reducing the related
 * services to their UUIDs.
 */
package br.com.fenlalin.prolog.frota.ordemservico._model.resolucao

import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductListingItem
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductListingServiceRelatedItem
import java.math.BigDecimal
import java.util.UUID

data class ProdutosUsadosResolucaoItemOs(
    // Código do produto.
    val codProduto: Long,
    val uuidServicoRelacionado: List<UUID>?,
    val quantidade: BigDecimal,
    val custo: BigDecimal,
    val observacao: String?,
    val usarEstoque: Boolean,
) {

    companion object {
        /**
         * A null list gives null rather than an empty list. A product whose servicesRelated is
         * null keeps uuidServicoRelacionado null, while two related services become their two
         * UUIDs in the same order.
         */
        fun from(products: List<WorkOrderResolutionProductListingItem>?): List<ProdutosUsadosResolucaoItemOs>? {
            return products?.map {
                ProdutosUsadosResolucaoItemOs(
                    codProduto = it.id,
                    uuidServicoRelacionado = it.servicesRelated?.map { service -> service.uuid }?.toList(),
                    quantidade = it.quantity,
                    custo = it.cost,
                    observacao = it.notes,
                    usarEstoque = it.useInventory
                )
            }?.toList()
        }
    }
}
