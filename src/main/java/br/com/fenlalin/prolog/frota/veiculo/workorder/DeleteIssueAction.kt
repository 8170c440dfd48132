/*
 * Builds a no-argument callback that asks the user to confirm removing one issue from the view
 * model's issue list. The dialog's title, message and both buttons come from string resources.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

import android.content.Context
import android.content.DialogInterface
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.dialog.showInfoDialog
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssue

private class DeleteIssueAction(
        private val context: Context,
        private val activity: WorkOrderCreationActivity,
        private val issue: WorkOrderCreationIssue
): () -> Unit {
    override fun invoke(){
        showInfoDialog(
                context,
                activity.getString(R.string.text_work_order_creation_delete_issue_dialog_title),
                activity.getString(R.string.text_work_order_creation_delete_issue_dialog_message),
                activity.getString(R.string.text_work_order_creation_delete_issue_dialog_positive_button),
                { dialog: DialogInterface?, which: Int ->
                    activity.viewModel!!.issues.removeAt(
                            activity.viewModel!!.issues.indexOf(issue))
                },
                activity.getString(R.string.text_work_order_creation_delete_issue_dialog_negative_button))
    }
}
