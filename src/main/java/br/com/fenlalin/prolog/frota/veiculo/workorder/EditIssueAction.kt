/*
 * Opens the issue dialog in edit mode, prefilled with the captured issue's title, description,
 * priority and attachments.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssue

private class EditIssueAction(
        private val issue: WorkOrderCreationIssue,
        private val activity: WorkOrderCreationActivity
): () -> Unit {
    override fun invoke() {

            // The edit-mode index is the issue's position from indexOf, meaning the first equal
            // entry in the view model's issues. The dialog is shown under the tag
            // dialog_new_issue.
            WorkOrderCreationIssueDialog.newEditionModeInstance(
                    issue.title,
                    issue.description,
                    issue.priority,
                    issue.attachments,
                    activity.viewModel!!.issues.indexOf(issue)
            ).show(activity.supportFragmentManager, "dialog_new_issue")
    }
}
