/*
 * Loads and holds the state for a tire inspection schedule screen: the group and branch office
 * filter options, a health summary for the user's branch office, and the vehicle schedule built
 * from the repository's result. On creation, filter data is fetched before the schedule because
 * the schedule request reads selectedGroup and selectedBranchOffice, which that step sets. Later
 * refreshes refetch the health summary and the schedule with the current selection, while a
 * finished tire inspection updates one vehicle locally with no request. Every public field is
 * Compose state, so assigning it updates the screen, and each async block sets doingAsyncOperation
 * before its fetches and clears it after.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.data.GroupRepository
import br.com.fenlalin.prolog.commons.extension.toSingletonList
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.frota.pneu.afericao.data.AfericaoRepositorio
import br.com.fenlalin.prolog.frota.pneu.afericao.model.CronogramaAfericao
import br.com.fenlalin.prolog.frota.pneu.afericao.model.InspectionBranchOfficesHealth
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoMedicaoColetadaAfericao
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.BranchOfficeFilterDialog
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.GroupByOption
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.GroupFilterDialog
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.InspectionSchedule
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.Vehicle

class InspectionScheduleViewModel : BaseViewModel() {
    private val inspectionRepository: AfericaoRepositorio = Injection.provideAfericaoRepositorio()
    private val groupRepository: GroupRepository = Injection.provideGroupRepository()

    /**
     * Set by fetchBranchOfficeHealth; stays null until the first fetch completes.
     */
    var branchOfficesHealth: InspectionBranchOfficesHealth? by mutableStateOf(null)

    /**
     * Null until the first successful fetch; it is always replaced by a new InspectionSchedule
     * rather than changed in place, so Compose sees the change.
     */
    var inspectionSchedule: InspectionSchedule? by mutableStateOf(null)

    /**
     * Filled by fetchPrologFilterData, with the all-groups option at index 0 followed by one entry
     * per fetched group.
     */
    var availableGroups: SnapshotStateList<GroupFilterDialog> = mutableStateListOf()

    var selectedGroup: GroupFilterDialog? by mutableStateOf(null)

    var selectedBranchOffice: BranchOfficeFilterDialog? by mutableStateOf(null)

    /**
     * Starts false and is written only through updateAllVehiclesOutOfDeadline.
     */
    var isAllVehiclesOutOfDeadline: Boolean? by mutableStateOf(false)

    companion object {
        // Shared sentinel id for both the all-groups and the all-branch-offices options;
        // getBranchOfficesIdsToFilter expands it into the real branch office ids.
        const val ALL_OPTIONS_ID: Long = -1
    }

    // Isso aqui é executado quando o ViewModel é criado e ele deve obter e formatar todos os dados para exibição
    // individualmente na tela.
    init {
        runAsync {
            doingAsyncOperation = true

            // Must run first: fetchInspectionScheduleData builds its id list from the selection
            // this call sets, and with no selection it would send an empty list.
            fetchPrologFilterData()
            fetchBranchOfficeHealth()
            fetchInspectionScheduleData()

            doingAsyncOperation = false
        }
    }

    /**
     * Keeps the filter options and current selection and only reloads the health summary and the
     * schedule.
     */
    fun onTireRelocationConcluded() {
        runAsync {
            doingAsyncOperation = true

            fetchBranchOfficeHealth()
            fetchInspectionScheduleData()

            doingAsyncOperation = false
        }
    }

    fun updateAllVehiclesOutOfDeadline(value: Boolean) {
        this.isAllVehiclesOutOfDeadline = value
    }

    fun onTireInspectionConcluded(vehicleId: Long, inspectionType: TipoMedicaoColetadaAfericao, groupViewMode: GroupByOption) {
        // getVehicles returns a copy, so the edits below do not touch the visible schedule until a
        // new one is assigned.
        val vehicles = getVehicles(groupViewMode)

        // firstOrNull gives null if no vehicle has vehicleId, and then no vehicle is changed.
        val founded = vehicles?.firstOrNull {
            it.id == vehicleId
        }

        // With no schedule loaded yet there is nothing to update, and the call does nothing.
        if (vehicles != null) {
            updateVehicleData(inspectionType, founded, vehicles)
        }
    }

    /**
     * SULCO resets only the thread depth interval, PRESSAO only the pressure interval, and any
     * other type resets both to 0. indexOf finds the position by equality, and founded was taken
     * from this same list, so an equal element is always present when founded is not null.
     */
    private fun updateVehicleData(inspectionType: TipoMedicaoColetadaAfericao, founded: Vehicle?, vehicles: MutableList<Vehicle>) {
        when (inspectionType) {
            TipoMedicaoColetadaAfericao.SULCO -> {
                if (founded != null) {
                    val newVehicle = founded.copy(
                        lastThreadDepthInspectionInterval = 0,
                    )
                    vehicles[vehicles.indexOf(founded)] = newVehicle
                }
            }
            TipoMedicaoColetadaAfericao.PRESSAO -> {
                if (founded != null) {
                    val newVehicle = founded.copy(
                        lastPressureInspectionInterval = 0,
                    )
                    vehicles[vehicles.indexOf(founded)] = newVehicle
                }
            }
            else -> {
                if (founded != null) {
                    val newVehicle = founded.copy(
                        lastThreadDepthInspectionInterval = 0,
                        lastPressureInspectionInterval = 0
                    )
                    vehicles[vehicles.indexOf(founded)] = newVehicle
                }
            }
        }
        // The new schedule is built only from the vehicles of the grouping view passed in.
        inspectionSchedule = InspectionSchedule.from(vehicles.toList())
    }

    private fun getVehicles(groupViewMode: GroupByOption): MutableList<Vehicle>? {
        return if (groupViewMode == GroupByOption.VEHICLE_TYPE) {
            // The grouping mode decides which of the schedule's two vehicle lists is copied and
            // edited.
            inspectionSchedule?.vehicleTypesVehicles?.toMutableList()
        } else {
            inspectionSchedule?.vehicleModelsVehicles?.toMutableList()
        }
    }

    fun fetchInspectionSchedule() {
        runAsync {
            doingAsyncOperation = true

            fetchBranchOfficeHealth()
            fetchInspectionScheduleData()

            doingAsyncOperation = false
        }
    }

    private suspend fun fetchBranchOfficeHealth() {
        // Always asks for the branch office stored in ProLogPrefs, not for selectedBranchOffice.
        branchOfficesHealth = inspectionRepository.getBranchOfficesHealthAsync(
            listOf(ProLogPrefs.getCodUnidade())
        ).await()
    }

    private suspend fun fetchInspectionScheduleData() {
        val branchOfficesIdsToFilter = getBranchOfficesIdsToFilter()

        with(inspectionRepository.getCronogramaAfericaoAsync(branchOfficesIdsToFilter).await()) {
            // A null response returns from the with block, so the previous schedule stays in place
            // and nothing is logged.
            mapAndSaveFetchedData(this ?: return@with)
            ProLogger.d("InspectionScheduleViewModel", "Fetched inspection schedule")
        }
    }

    private fun mapAndSaveFetchedData(fetchedInspectionSchedule: CronogramaAfericao) {
        val vehicles = createListWithAllVehiclesMapped(fetchedInspectionSchedule)
        inspectionSchedule = InspectionSchedule.from(vehicles)
    }

    /**
     * Flattens models into one list in model order, taking modelName from the model and every
     * other field from the vehicle; for example, models with 3 and 2 plates give 5 vehicles.
     */
    private fun createListWithAllVehiclesMapped(fetchedInspectionSchedule: CronogramaAfericao): List<Vehicle> {
        val vehicles = mutableListOf<Vehicle>()

        fetchedInspectionSchedule.modelosPlacasAfericao.forEach { inspectionVehicleModel ->
            inspectionVehicleModel.placasAfericao.map { inspectionVehicle ->
                Vehicle(
                    id = inspectionVehicle.codigoVeiculo,
                    plate = inspectionVehicle.placa,
                    fleetId = inspectionVehicle.identificadorFrota,
                    qtyTiresApplied = inspectionVehicle.quantidadePneus,
                    qtyMissingTires = inspectionVehicle.quantidadePneusFaltando,
                    allowedThreadDepthInspectionMode = inspectionVehicle.formaColetaDadosSulco,
                    allowedPressureInspectionMode = inspectionVehicle.formaColetaDadosPressao,
                    allowedThreadDepthPressureInspectionMode = inspectionVehicle.formaColetaDadosSulcoPressao,
                    branchOfficeId = inspectionVehicle.codUnidadePlaca,
                    lastThreadDepthInspectionInterval = inspectionVehicle.intervaloUltimaAfericaoSulco,
                    lastPressureInspectionInterval = inspectionVehicle.intervaloUltimaAfericaoPressao,
                    goalOfThreadDepthInspection = inspectionVehicle.metaAfericaoSulco,
                    goalOfPressureInspection = inspectionVehicle.metaAfericaoPressao,
                    modelName = inspectionVehicleModel.nomeModelo,
                    typeId = inspectionVehicle.codTipoVeiculo,
                    typeName = inspectionVehicle.nomeTipoVeiculo
                )
            }.also { vehicles.addAll(it) }
        }

        return vehicles
    }

    /**
     * If the all-branch-offices option is selected, every real branch office of the selected group
     * is sent; otherwise only the selected one. For example, a group list of [-1, 10, 20] gives
     * [10, 20]. If nothing is selected, the result is an empty list.
     */
    private fun getBranchOfficesIdsToFilter(): List<Long> {
        val branchOfficesFiltered = if (selectedBranchOffice?.id == ALL_OPTIONS_ID) {
            selectedGroup?.branchOfficeFilters
                // Remove o filtro que indica todas as filiais, se ela estiver presente na lista
                ?.filter { it.id != ALL_OPTIONS_ID }
        } else {
            selectedBranchOffice?.toSingletonList()
        }

        return branchOfficesFiltered?.map {
            it.id
        } ?: listOf()
    }

    /**
     * A single all-branch-offices option object is placed at index 0 of each group's list and of
     * the all-groups list.
     */
    private suspend fun fetchPrologFilterData() {
        val filter = groupRepository.getFilterAsync().await()

        val allBranchOfficesFilter = BranchOfficeFilterDialog(
            id = ALL_OPTIONS_ID,
            name = ProLogApplication.getContext().getString(R.string.text_commons_todas_unidades)
        )
        val allBranchOfficesForAllGroups = mutableListOf(allBranchOfficesFilter)

        filter
            .map { group ->
                val filteredBranchOffices = group.branchOfficeFilters?.map {
                    BranchOfficeFilterDialog(it.id, it.name)
                }?.toMutableList() ?: mutableListOf()

                // Lista com as filiais disponíveis para o grupo que funciona como fonte para a lista que exibirá
                // todas as filiais, independente do grupo
                allBranchOfficesForAllGroups.addAll(filteredBranchOffices)

                // Adiciona a opção de todas as filiais na lista de filiais disponíveis
                filteredBranchOffices.add(0, allBranchOfficesFilter)

                GroupFilterDialog(group.id, group.name, filteredBranchOffices)
            }.also {
                availableGroups.addAll(it)
            }

        val name = ProLogApplication.getContext().getString(R.string.text_commons_all_groups)
        // O ID -1 representa a opção de todos os grupos
        val allGroupsFilter =
            GroupFilterDialog(ALL_OPTIONS_ID, name, allBranchOfficesForAllGroups.toList())
        // Inserted at index 0 after the fetched groups were added, so the all-groups option comes
        // first.
        availableGroups.add(0, allGroupsFilter)

        // Selects the group whose id matches the regional code in ProLogPrefs. If none matches,
        // both selections stay null and the schedule request is sent with no branch office ids.
        selectedGroup =
            availableGroups.firstOrNull { it.id == ProLogPrefs.getCodRegional() }

        // Searched only inside the selected group's list, so a branch office from another group is
        // never selected.
        selectedBranchOffice =
            selectedGroup?.branchOfficeFilters?.firstOrNull { it.id == ProLogPrefs.getCodUnidade() }
    }
}
