package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import br.com.fenlalin.prolog.BR

/**
 * Item observável com o problema selecionado na edição de serviço.
 */
class WorkOrderResolutionServiceEditionIssueItem(issue: WorkOrderIssueToResolve? = null) : BaseObservable() {

    /**
     * Exposed as a bindable property so layouts bound to it refresh when it is replaced.
     */
    @get:Bindable
    var issue: WorkOrderIssueToResolve? = issue
        set(value) {
            field = value
            // Notifies only this property's binding; without it, bound views keep showing the
            // previous issue.
            notifyPropertyChanged(BR.issue)
        }
}
