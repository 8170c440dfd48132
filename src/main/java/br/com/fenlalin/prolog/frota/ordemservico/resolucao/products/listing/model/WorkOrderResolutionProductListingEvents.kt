/*
 * Groups listing events; the confirm-button event carries a list of product listing items.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model

class WorkOrderResolutionProductListingEvents {

    class OnBtnConfirmedClicked(val products: List<WorkOrderResolutionProductListingItem>)
}
