package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model

/**
 * Modo em que a lista de problemas será apresentada
 */
enum class WorkOrderServicesResolutionIssueMode {
    /**
     * Shows the list of problems in condensed form.
     */
    SUMMARY,
    FULL
}
