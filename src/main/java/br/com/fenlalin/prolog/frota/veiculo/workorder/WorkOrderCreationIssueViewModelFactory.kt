/*
 * Builds the issue dialog view model by reflection. It passes the stored title, description,
 * priority and attachments to a public four-argument constructor of the requested class.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentListAdapterItem
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssuePriority

class WorkOrderCreationIssueViewModelFactory(
    private val title: String?,
    private val description: String?,
    private val priority: WorkOrderCreationIssuePriority?,
    private val attachments: List<AttachmentListAdapterItem>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The constructor is matched by exact parameter classes. A Kotlin `MutableList` parameter
        // compiles to `java.util.List`, so it matches `List::class.java`. A class without this
        // signature makes `getConstructor` throw NoSuchMethodException.
        return modelClass.getConstructor(
            String::class.java,
            String::class.java,
            WorkOrderCreationIssuePriority::class.java,
            List::class.java,
        ).newInstance(
           title,
            description,
            priority,
            attachments
        ) as T
    }
}
