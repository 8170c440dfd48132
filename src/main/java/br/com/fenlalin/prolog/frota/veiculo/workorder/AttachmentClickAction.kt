/*
 * Adapts an attachment tap into a no-argument callback. It binds the activity, context, issue and
 * attachment index when built, then forwards them to onAttachmentClicked when invoked.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

import android.content.Context
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssue

private class AttachmentClickAction(
        private val activity: WorkOrderCreationActivity,
        private val context: Context,
        private val issue: WorkOrderCreationIssue,
        private val index: Int
): () -> Unit {
    override fun invoke(){
        activity.onAttachmentClicked(context, issue, index)
    }
}
