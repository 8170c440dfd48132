package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class WorkOrderResolutionProductEditionServiceItem(
        service: WorkOrderResolutionProductEditionAdapterServiceRelated? = null) : BaseObservable() {
    @get:Bindable
    var service: WorkOrderResolutionProductEditionAdapterServiceRelated? = null
        set(value) {
            field = value
            // Notifies binding so views showing this row's service refresh on reassignment.
            notifyPropertyChanged(74)
        }

    init {
        this.service = service
    }
}
