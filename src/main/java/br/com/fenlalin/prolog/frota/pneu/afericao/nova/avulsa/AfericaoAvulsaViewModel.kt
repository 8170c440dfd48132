/*
 * Loads two lists of tires for a standalone inspection, tires in stock and tires in use. Both come
 * from the same repository call and differ only in the status they send. Setting a filter empties
 * both lists, stores the filter and starts both loads. Each load has its own loading and error
 * flags in LiveData for the screen to observe. The constructor does this once with a default
 * filter.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.avulsa

import androidx.lifecycle.MutableLiveData

import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.frota.pneu.afericao.data.AfericaoRepositorio
import br.com.fenlalin.prolog.frota.pneu.afericao.model.PneuAfericaoAvulsa

import java.util.Collections

import kotlinx.coroutines.CoroutineExceptionHandler

class AfericaoAvulsaViewModel : BaseViewModel() {
    val repository: AfericaoRepositorio = Injection.provideAfericaoRepositorio()
    /**
     * Written only by setFilter, which also reloads both lists, and read through filter.
     */
    private var currentFilter: Filtro? = null
    val filter: Filtro?
        get() = currentFilter

    val fetchingInventoryTiresLiveData = MutableLiveData<Boolean>()
    val fetchingAppliedTiresLiveData = MutableLiveData<Boolean>()
    val errorOnFetchingInventoryTiresLiveData = MutableLiveData<Boolean>()
    val errorOnFetchingAppliedTiresLiveData = MutableLiveData<Boolean>()
    val inventoryTiresLiveData = MutableLiveData<List<PneuAfericaoAvulsa>?>()
    val appliedTiresLiveData = MutableLiveData<List<PneuAfericaoAvulsa>?>()
    val inventoryTires: List<PneuAfericaoAvulsa>?
        get() = inventoryTiresLiveData.value
    val appliedTires: List<PneuAfericaoAvulsa>?
        get() = appliedTiresLiveData.value

    init {
        setFilter(Filtro.createWithDefaultFilteringOptions(false))
    }

    fun setFilter(filter: Filtro) {
        // Limpa as listas antes de buscar os pneus com o novo filtro.
        inventoryTiresLiveData.value = emptyList()
        appliedTiresLiveData.value = emptyList()

        this.currentFilter = filter

        // Each load writes only its own list and flags, so a failure in one does not touch the
        // other.
        getInventoryTiresAsync()
        getAppliedTiresAsync()
    }

    fun getInventoryTiresAsync() {
        // The handler sets the error flag and clears the loading flag but leaves the list as it
        // was, which is empty right after setFilter.
        runAsync(
            CoroutineExceptionHandler { _, _ ->
                errorOnFetchingInventoryTiresLiveData.value = true
                fetchingInventoryTiresLiveData.value = false
            },
            {
                // Clears the error flag first so an earlier failure is not still shown during a
                // retry.
                errorOnFetchingInventoryTiresLiveData.value = false
                fetchingInventoryTiresLiveData.value = true
                // Uses the filter's unit code and falls back to the unit saved in preferences; if
                // both are null, the !! throws. The status list holds only the name ESTOQUE.
                inventoryTiresLiveData.value = repository.getPneusDisponiveisAfericaoAvulsaAsync(
                    ProLogApplication.getContext(),
                    filter?.codUnidade ?: ProLogPrefs.getCodUnidade()!!,
                    Collections.singletonList(
                        StandaloneInspectionButtonTireStatusSelected.ESTOQUE.toString()
                    )
                ).await()
                // Reached only after the await returns; on failure the handler clears this flag
                // instead.
                fetchingInventoryTiresLiveData.value = false
            }
        )
    }

    fun getAppliedTiresAsync() {
        runAsync(
            CoroutineExceptionHandler { _, _ ->
                errorOnFetchingAppliedTiresLiveData.value = true
                fetchingAppliedTiresLiveData.value = false
            },
            {
                errorOnFetchingAppliedTiresLiveData.value = false
                fetchingAppliedTiresLiveData.value = true
                // Same request as the inventory load, but with the EM_USO status, and the result
                // fills the applied-tires list.
                appliedTiresLiveData.value = repository.getPneusDisponiveisAfericaoAvulsaAsync(
                    ProLogApplication.getContext(),
                    filter?.codUnidade ?: ProLogPrefs.getCodUnidade()!!,
                    Collections.singletonList(
                        StandaloneInspectionButtonTireStatusSelected.EM_USO.toString()
                    )
                ).await()
                fetchingAppliedTiresLiveData.value = false
            }
        )
    }
}
