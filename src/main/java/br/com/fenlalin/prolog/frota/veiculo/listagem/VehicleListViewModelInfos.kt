/*
 * Holds the selected status filter as a data-binding observable, defaulting to ALL, and calls
 * notifyPropertyChanged on every assignment so that bound views refresh.
 */
package br.com.fenlalin.prolog.frota.veiculo.listagem

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import br.com.fenlalin.prolog.BR
import br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleListingStatusFilter

class VehicleListViewModelInfos : BaseObservable() {

    @get:Bindable
    var filteredStatus: VehicleListingStatusFilter = VehicleListingStatusFilter.ALL
        set(value) {
            field = value
            notifyPropertyChanged(BR.filteredStatus)
        }
}
