package br.com.fenlalin.prolog.frota.veiculo.listagem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.veiculo.data.VeiculoRepositorio
import br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleDto

class VehicleListViewModel : BaseViewModel() {
    private val vehicleRepository: VeiculoRepositorio = Injection.provideVeiculoRepositorio()
    private var active: Boolean? = null
    private val vehicleListMutableLiveData = MutableLiveData(listOf<VehicleDto>())
    val vehicleObservable: LiveData<List<VehicleDto>>
        get() = vehicleListMutableLiveData

    fun getActive(): Boolean? {
        return active
    }

    fun setActive(active: Boolean?) {
        this.active = active
    }

    // Guarda quantos registros queremos trazer por vez
    var pageSize: Int = 0

    // Guarda SE o usuário quer que sejam trazidas as placas que estão com o status inativo
    var includeInactive: Boolean = false

    // Guarda a página que devemos trazer, inicialmente é a 0
    var pageNumber: Int = 0

    // Variável que diz se todas as placas já foram trazidas, inicialmente é false
    var allVehiclesFetched: Boolean = false

    init {
        // By default 100 vehicles are requested per page and inactive ones are included.
        pageSize = 100
        includeInactive = true
    }

    fun getVehiclesAsync(branchOfficeId: Long, textQuery: String?, onComplete: () -> Unit) {
        runAsync(defaultBindingErrorHandler) {
            ProLogger.d(TAG, "Carregando listagem")
            doingAsyncOperationLiveData.value = true

            val page = vehicleRepository.getVehicleDtoListAsync(
                context = ProLogApplication.getContext(),
                branchOfficeId = branchOfficeId,
                includeInactive = includeInactive,
                pageSize = pageSize,
                pageNumber = pageNumber,
                active = active,
                textQuery = textQuery
            ).await()

            // Advanced before the merge below, so isFetchingFirstPage reads the page just loaded;
            // setting it back to 0 makes the next load replace the list.
            ++pageNumber
            // Once the last page has arrived this flag marks the list complete.
            allVehiclesFetched = page.lastPage

            // Works on a copy so observers receive a new list instance instead of seeing the
            // current one mutated.
            val vehicles = vehicleListMutableLiveData.value?.toMutableList() ?: mutableListOf()
            // The first page replaces whatever was shown; later pages are appended, e.g. pages 0
            // and 1 at size 100 give 200 items.
            if (isFetchingFirstPage()) vehicles.clear()
            vehicles.addAll(page.content)

            vehicleListMutableLiveData.value = vehicles
            doingAsyncOperationLiveData.value = false
            onComplete()
        }
    }

    // The page counter is already advanced when this is checked, so 1 means page 0 was just loaded
    private fun isFetchingFirstPage(): Boolean = pageNumber == 1

    companion object {
        @JvmStatic
        val TAG = "VehicleListViewModel"
    }

    fun addCreatedVehicle(vehicle: VehicleDto) {
        // Relies on the live data holding a list; this class starts it with an empty list and only
        // ever assigns lists.
        val vehicles = vehicleListMutableLiveData.value?.toMutableList()!!
        vehicles.add(vehicle)
        vehicleListMutableLiveData.value = vehicles
    }

    val vehicleListInfo: VehicleListViewModelInfos = VehicleListViewModelInfos()
}
