/*
 * Wraps an optional related service as an observable row for data binding; init routes the
 * constructor argument through the setter so that BR.service is notified.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import br.com.fenlalin.prolog.BR

class WorkOrderResolutionProductEditionServiceItem(
        service: WorkOrderResolutionProductEditionAdapterServiceRelated? = null) : BaseObservable() {
    @get:Bindable
    var service: WorkOrderResolutionProductEditionAdapterServiceRelated? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.service)
        }

    init {
        this.service = service
    }
}
