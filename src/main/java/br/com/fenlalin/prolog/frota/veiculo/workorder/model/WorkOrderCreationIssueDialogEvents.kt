/*
 * Defines the two events an issue dialog produces: a newly created issue, or an edit to an
 * existing one. IssueEdited carries the same fields plus a position.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.model

class WorkOrderCreationIssueDialogEvents {
    class NewIssueCreated(
        val title: String,
        val description: String,
        val priority: WorkOrderCreationIssuePriority,
        val attachments: List<WorkOrderCreationIssueAttachment>,
    )

    class IssueEdited(
        val title: String,
        val description: String,
        val priority: WorkOrderCreationIssuePriority,
        val attachments: List<WorkOrderCreationIssueAttachment>,
        val position: Int,
    )
}
