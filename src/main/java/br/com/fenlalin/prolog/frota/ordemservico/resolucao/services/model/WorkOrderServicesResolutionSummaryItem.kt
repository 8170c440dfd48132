/*
 * Holds one service's summary row: its name, resolved issues, and an optional cost and
 * observation.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model

data class WorkOrderServicesResolutionSummaryItem(
    val serviceName: String,
    val issuesResolved: List<WorkOrderServicesResolutionIssueItem>,
    val cost: Double?,
    val observation: String?
)
