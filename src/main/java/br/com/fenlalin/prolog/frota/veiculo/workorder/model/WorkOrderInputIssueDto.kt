/*
 * Describes one issue inside a work order input, with its priority and optional attachments.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.model

class WorkOrderInputIssueDto(val title: String,
                             val description: String,
                             val priority: WorkOrderIssuePriority,
                             val attachments: List<WorkOrderIssueAttachmentDto>?
) {
}
