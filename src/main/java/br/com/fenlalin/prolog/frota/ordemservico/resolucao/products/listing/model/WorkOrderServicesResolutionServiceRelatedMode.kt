/*
 * Declares two related-service modes, SUMMARY and FULL.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model

enum class WorkOrderServicesResolutionServiceRelatedMode {
    SUMMARY,
    FULL
}
