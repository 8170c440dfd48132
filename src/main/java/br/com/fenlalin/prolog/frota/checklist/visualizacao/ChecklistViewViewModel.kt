/*
 * Loads one checklist by id as soon as the view model is built and exposes it as Compose state,
 * setting the inherited busy flag around the fetch.
 */
package br.com.fenlalin.prolog.frota.checklist.visualizacao

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.frota.checklist._model.ChecklistDto
import br.com.fenlalin.prolog.frota.checklist.data.ChecklistRepositorio

class ChecklistViewViewModel(checklistId: Long) : BaseViewModel() {
    val repository: ChecklistRepositorio = Injection.provideChecklistRepositorio()

    /**
     * Null until the fetch started in init assigns it; Compose readers recompose when it changes.
     */
    var dto by mutableStateOf<ChecklistDto?>(null)

    init {
        runAsync {
            doingAsyncOperation = true
            dto = repository.getById(checklistId).await()

            ProLogger.d("ChecklistViewViewModel", "Fetched checklist id: ${dto?.id}")

            doingAsyncOperation = false
        }
    }
}
