/*
 * Backs a vehicle registration form: creating it starts loading the choices the form offers, and
 * saving sends the filled-in vehicle to the server. fetchData runs three loads side by side and
 * publishes groups, branches, vehicle types, makes and models through LiveData for the screen to
 * observe. The form's current values live in vehicleInfos, which the screen fills and the save
 * path reads back. A save goes through onBtnSaveClick, insertVehicle and two builders: one builds
 * the request, the other rebuilds the new vehicle for a bus event. doingAsyncOperationLiveData is
 * set true before each async block and false at its end.
 */
package br.com.fenlalin.prolog.frota.veiculo.cadastro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.colaborador.Empresa
import br.com.fenlalin.prolog.commons.colaborador.Regional
import br.com.fenlalin.prolog.commons.colaborador.Unidade
import br.com.fenlalin.prolog.commons.data.EmpresaRepositorio
import br.com.fenlalin.prolog.commons.data.EmpresaRepositorioImpl
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.commons.veiculo.Modelo
import br.com.fenlalin.prolog.commons.veiculo.data.VeiculoRepositorio
import br.com.fenlalin.prolog.commons.veiculo.data.VeiculoRepositorioImpl
import br.com.fenlalin.prolog.frota.veiculo.cadastro.model.VehicleCreateDto
import br.com.fenlalin.prolog.frota.veiculo.cadastro.model.VehicleMake
import br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleDto
import br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleLayoutDto
import br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleMakeDto
import br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleModelDto
import br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleTiresLayoutDto
import br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleTypeDto
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * initialGroupId decides which group's branches are published first when the groups are loaded.
 */
class VehicleRegisterViewModel(
        val initialBranchOfficeId: Long?,
        val initialGroupId: Long?) : BaseViewModel() {
    private val repositoryCompany: EmpresaRepositorio = EmpresaRepositorioImpl()
    private val repositoryVehicle: VeiculoRepositorio = VeiculoRepositorioImpl()
    private val internalGroupObservable: MutableLiveData<List<Regional>> = MutableLiveData()
    private val internalBranchObservable: MutableLiveData<List<Unidade>> = MutableLiveData()
    private val internalVehicleTypeObservable: MutableLiveData<List<VehicleTypeDto>> = MutableLiveData<List<VehicleTypeDto>>()
    private val internalVehicleMakeObservable: MutableLiveData<List<VehicleMake>> = MutableLiveData<List<VehicleMake>>()
    private val internalVehicleModelObservable: MutableLiveData<List<Modelo>> = MutableLiveData<List<Modelo>>()
    /**
     * Set to true only after the server accepts a new vehicle and the bus event has been sent.
     */
    private val vehicleCreatedObservable: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Shared form state: the screen writes the user's choices here and both DTO builders read them
     * back at save time.
     */
    val vehicleInfos: VehicleRegisterViewModelInfos = VehicleRegisterViewModelInfos()

    fun getGroupsObservable(): LiveData<List<Regional>> {
        return internalGroupObservable
    }

    val branchsObservable: LiveData<List<Unidade>>
        get() = internalBranchObservable

    fun getVehicleTypeObservable(): LiveData<List<VehicleTypeDto>> {
        return internalVehicleTypeObservable
    }

    fun getVehicleMakeObservable(): LiveData<List<VehicleMake>> {
        return internalVehicleMakeObservable
    }

    fun getVehicleModelObservable(): MutableLiveData<List<Modelo>> {
        return internalVehicleModelObservable
    }

    /**
     * Insertion runs only when the form reports every mandatory field as filled; otherwise the
     * form is told to flag the empty fields and nothing is sent.
     */
    fun onBtnSaveClick() {
        ProLogger.d(TAG, "onBtnSaveClick()")
        if (vehicleInfos.isAllMandatoryFieldsFilledIn) {
            insertVehicle()
        } else {
            vehicleInfos.setUnfilledFieldsErrorEnabled()
        }
    }

    private fun insertVehicle() {
        runAsync(defaultBindingErrorHandler) {
            ProLogger.d(TAG, "Initializing insert vehicle")
            doingAsyncOperationLiveData.value = true
            // Only the repository call runs on the IO dispatcher; the result comes back to the
            // calling context, so the LiveData writes below keep using setValue, which must run on
            // the main thread.
            val response: SuccessResponse = withContext(Dispatchers.IO) {
                 repositoryVehicle.insertAsync(createVehicleSendingDto()).await()
            }
            // The server response carries the id of the new vehicle; if it is null the !! throws,
            // so the bus event and the two flag updates after it do not happen.
            val dto: VehicleDto = createVehicleInserted(response.uniqueItemId!!)
            // Listeners get a complete VehicleDto built from local form values plus the server id,
            // so they can show the new vehicle without loading it again.
            ProLogBus.sendEvent(VehicleRegisterEvents.VehicleRegistered(dto))
            vehicleCreatedObservable.setValue(true)
            doingAsyncOperationLiveData.setValue(false)
        }
    }

    /**
     * Builds the insert request from the company code in preferences and the form selections,
     * sending each selected entity's code. currentKM is converted to Long, and an unset
     * hubodometer choice is sent as false.
     */
    fun createVehicleSendingDto(): VehicleCreateDto {
        return VehicleCreateDto(
                ProLogPrefs.getCodEmpresa(),
                vehicleInfos.selectedGroup!!.codigo,
                vehicleInfos.selectedBranchOffice!!.codigo,
                vehicleInfos.fleetId,
                vehicleInfos.licensePlate!!,
                vehicleInfos.vehicleTypeSelected!!.id,
                vehicleInfos.currentKM!!.toLong(),
                vehicleInfos.additionalId,
                vehicleInfos.vehicleModelSelected!!.codigo,
                vehicleInfos.vehicleHasHubodometer ?: false)
    }

    /**
     * Mirrors the form into the listing model: it uses the id the server returned, marks the
     * vehicle active, and builds the tire layout and type from the selected type's vehicleLayout.
     * The type id is widened to Long.
     */
    private fun createVehicleInserted(id: Long): VehicleDto {
        return VehicleDto(
                id,
                vehicleInfos.licensePlate!!,
                vehicleInfos.fleetId,
                vehicleInfos.vehicleTypeSelected!!.vehicleLayout.hasEngine,
                vehicleInfos.vehicleHasHubodometer ?: false,
                vehicleInfos.selectedBranchOffice!!.codigo,
                vehicleInfos.selectedBranchOffice!!.nome,
                ProLogPrefs.getCodEmpresa(),
                ProLogPrefs.getNomeEmpresa(),
                currentOdometer = vehicleInfos.currentKM!!.toLong(),
                active = true,
                0,
                false,
                null,
                tiresLayout = VehicleTiresLayoutDto(
                        vehicleInfos.vehicleTypeSelected!!.vehicleLayout.id,
                        vehicleInfos.vehicleTypeSelected!!.vehicleLayout.frontAxleQuantity,
                        vehicleInfos.vehicleTypeSelected!!.vehicleLayout.rearAxleQuantity),
                type = VehicleTypeDto(
                        vehicleInfos.vehicleTypeSelected!!.id.toLong(),
                        vehicleInfos.vehicleTypeSelected!!.name,
                        VehicleLayoutDto(
                                vehicleInfos.vehicleTypeSelected!!.vehicleLayout.id,
                                vehicleInfos.vehicleTypeSelected!!.vehicleLayout.name,
                                vehicleInfos.vehicleTypeSelected!!.vehicleLayout.hasEngine,
                                vehicleInfos.vehicleTypeSelected!!.vehicleLayout.frontAxleQuantity,
                                vehicleInfos.vehicleTypeSelected!!.vehicleLayout.rearAxleQuantity)),
                make = VehicleMakeDto(
                        vehicleInfos.vehicleMakeSelected!!.codigo,
                        vehicleInfos.vehicleMakeSelected!!.nome),
                model = VehicleModelDto(
                        vehicleInfos.vehicleModelSelected!!.codigo,
                        vehicleInfos.vehicleModelSelected!!.nome,
                        null))
    }

    /**
     * The three loads run concurrently and awaitAll suspends until all finish. awaitAll rethrows
     * the first failure, so the busy flag is cleared here only when all three succeed.
     */
    private fun fetchData() {
        runAsync(defaultBindingErrorHandler) {
            doingAsyncOperationLiveData.setValue(true)
            awaitAll(
                    getGroupsAsync(),
                    getVehicleTypeAsync(),
                    getVehicleMakeAsync())
            doingAsyncOperationLiveData.setValue(false)
        }
    }

    private fun getGroupsAsync(): Deferred<Unit> {
        return async {
            ProLogger.d(TAG, "Getting groups")
            val filtros: List<Empresa> = repositoryCompany.getFiltrosAsync(
                    ProLogApplication.getContext(),
                    ProLogPrefs.getCpf().toLong())
                    .await()

            // Only the first company in the filter result is used; an empty result throws
            // IndexOutOfBoundsException.
            internalGroupObservable.value = filtros[0].listRegional
            // With an initial group, its branches are shown. For example, initialGroupId = 7 and
            // group codes 3 and 7 publish group 7's branches. If no code matches, the branch list
            // is set to null. Without an initial group, the first group's branches are published.
            if (initialGroupId != null) {
                val groupFilter = filtros[0].listRegional.firstOrNull {
                    it.codigo == initialGroupId
                }
                internalBranchObservable.value = groupFilter?.listUnidade
            } else {
                internalBranchObservable.value = filtros[0].listRegional[0].listUnidade
            }
        }
    }

    private fun getVehicleTypeAsync(): Deferred<Unit> {
        return async {
            ProLogger.d(TAG, "Getting vehicle type")
            // Vehicle types are requested for the company code stored in preferences, and the
            // awaited list is published unchanged.
            internalVehicleTypeObservable.setValue(
                    repositoryVehicle.getVehicleTypeDto(
                            ProLogApplication.getContext(),
                            ProLogPrefs.getCodEmpresa()
                    ).await())
        }
    }

    private fun getVehicleMakeAsync(): Deferred<Unit> {
        return async {
            ProLogger.d(TAG, "Getting vehicle make/model")
            val vehicleMakeList: List<VehicleMake> = repositoryVehicle.getVehicleMakeAsync(
                            ProLogApplication.getContext(),
                            ProLogPrefs.getCodEmpresa())
                    .await()
            internalVehicleMakeObservable.value = vehicleMakeList
            // Models start as those of the first make, so the model list has content before the
            // user picks a make; an empty make list throws here.
            internalVehicleModelObservable.value = vehicleMakeList[0].modelos
        }
    }

    companion object {
        /**
         * Lets Java callers read TAG as a static member of the class.
         */
        @JvmStatic
        val TAG: String = "VehicleRegisterViewModel"
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. Because this block
     * comes after the field declarations, the repositories and LiveData exist before fetchData
     * starts.
     */
    init {
        fetchData()
    }
}
