/*
 * Holds one issue of a work order under creation: its title, description, priority and
 * attachments. It also derives data-binding properties for the issue's card from the priority. The
 * background and both color properties are recomputed from the current priority on every read.
 * This class makes no notifyPropertyChanged call itself, so bound views pick up a new priority
 * only when something else notifies them.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.model

import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import androidx.databinding.BaseObservable
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.util.Drawables

data class WorkOrderCreationIssue(
    var title: String = "",

    var description: String = "",

    var priority: WorkOrderCreationIssuePriority,

    var attachments: MutableList<WorkOrderCreationIssueAttachment> = mutableListOf()
) : BaseObservable() {

    /**
     * Loads the drawable through the application context on each read. For example, CRITICAL
     * yields partial_work_order_priority_card_bg_critical.
     */
    @get:Bindable
    val background: Drawable
        get() = when (priority) {
            WorkOrderCreationIssuePriority.LOW -> Drawables.getDrawable(ProLogApplication.getContext(),
                R.drawable.partial_work_order_priority_card_bg_low)
            WorkOrderCreationIssuePriority.HIGH -> Drawables.getDrawable(ProLogApplication.getContext(),
                R.drawable.partial_work_order_priority_card_bg_high)
            WorkOrderCreationIssuePriority.CRITICAL -> Drawables.getDrawable(ProLogApplication.getContext(),
                R.drawable.partial_work_order_priority_card_bg_critical)
        }

    /**
     * Returns a color resource id, not a resolved ARGB value, so a binding must resolve it before
     * use.
     */
    @get:Bindable
    val backgroundColor: Int
        get() = when (priority) {
            WorkOrderCreationIssuePriority.LOW -> R.color.work_order_priority_low
            WorkOrderCreationIssuePriority.HIGH -> R.color.work_order_priority_high
            WorkOrderCreationIssuePriority.CRITICAL -> R.color.work_order_priority_critical
        }

    /**
     * Maps each priority to the same resource id as backgroundColor, so border and fill always
     * match.
     */
    @get:Bindable
    val borderColor: Int
        get() = when (priority) {
            WorkOrderCreationIssuePriority.LOW -> R.color.work_order_priority_low
            WorkOrderCreationIssuePriority.HIGH -> R.color.work_order_priority_high
            WorkOrderCreationIssuePriority.CRITICAL -> R.color.work_order_priority_critical
        }
}
