/*
 * Observable form state for entering an issue, bound to views through data binding. Each setter
 * stores the value and notifies the matching binding fields. Entering valid input also clears that
 * field's error flag.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.model

import androidx.databinding.Bindable
import androidx.databinding.BaseObservable
import br.com.fenlalin.prolog.BR

class WorkOrderCreationIssueInfo(title: String? = null,
                                 description: String? = null,
                                 priority: WorkOrderCreationIssuePriority? = null
) : BaseObservable() {

    @get:Bindable
    var title: String? = title
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
            // Only non-blank text clears the error. Setting null or "  " leaves any existing
            // titleErrorEnabled value unchanged.
            if (value != null && value.isNotBlank()) {
                titleErrorEnabled = false
                notifyPropertyChanged(BR.titleErrorEnabled)
            }
        }

    @get:Bindable
    var description: String? = description
        set(value) {
            field = value
            notifyPropertyChanged(BR.description)
            // Follows the same rule as title: blank or null text does not clear
            // descriptionErrorEnabled.
            if (value != null && value.isNotBlank()) {
                descriptionErrorEnabled = false
                notifyPropertyChanged(BR.descriptionErrorEnabled)
            }
        }

    @get:Bindable
    var priority: WorkOrderCreationIssuePriority? = priority
        set(value) {
            field = value
            // Notifies the three derived selection flags rather than a priority field, so
            // radio-style views refresh together. Every assignment, even null, clears the priority
            // error.
            notifyPropertyChanged(BR.priorityLowSelected)
            notifyPropertyChanged(BR.priorityHighSelected)
            notifyPropertyChanged(BR.priorityCriticalSelected)
            priorityErrorEnabled = false
            notifyPropertyChanged(BR.priorityErrorEnabled)
        }

    /**
     * Derived from priority, so it changes only through the priority setter's notifications. If
     * priority is null, all three selection flags are false.
     */
    @get:Bindable
    val priorityLowSelected: Boolean
        get() = priority == WorkOrderCreationIssuePriority.LOW

    @get:Bindable
    val priorityHighSelected: Boolean
        get() = priority == WorkOrderCreationIssuePriority.HIGH

    @get:Bindable
    val priorityCriticalSelected: Boolean
        get() = priority == WorkOrderCreationIssuePriority.CRITICAL

    /**
     * The setter notifies on its own, so validation code can raise the error simply by assigning
     * true.
     */
    @get:Bindable
    var titleErrorEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.titleErrorEnabled)
        }

    @get:Bindable
    var descriptionErrorEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.descriptionErrorEnabled)
        }

    @get:Bindable
    var priorityErrorEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.priorityErrorEnabled)
        }

}
