/*
 * Drives the form that registers a new tire model. Construction starts loading the company's tire
 * makes and publishes them through tireMakesObservable. Confirm validates tireModelInfos, then
 * inserts the model in a coroutine tracked in jobs. Each coroutine sets
 * doingAsyncOperationLiveData to true around its work. A successful insert posts a
 * CreatedTireModelEvent on ProLogBus and then sets tireModelCreatedObservable to true. Cancel only
 * posts a cancellation event.
 */
package br.com.fenlalin.prolog.frota.pneu.tiremodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.Event
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.frota.pneu.tiremake.TireMakeRepositoryImpl
import br.com.fenlalin.prolog.frota.pneu.tiremake.model.TireMakeDto
import br.com.fenlalin.prolog.frota.pneu.tiremodel.model.TireModelCreateDto
import br.com.fenlalin.prolog.frota.pneu.tiremodel.model.TireModelCreated
import br.com.fenlalin.prolog.frota.pneu.tiremodel.model.TireModelRegistrationViewModelInfos

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TireModelRegistrationViewModel : BaseViewModel() {

    private val tireModelRepository = TireModelRepositoryImpl()
    private val tireMakeRepository = TireMakeRepositoryImpl()
    private val tireModelCreatedMutableLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the selected make and typed values. Both DTO builders read it.
     */
    val tireModelInfos = TireModelRegistrationViewModelInfos()
    private val tireMakesMutableLiveData = MutableLiveData<Event<List<TireMakeDto>>>()
    val tireModelCreatedObservable: LiveData<Boolean> get() = tireModelCreatedMutableLiveData
    val tireMakesObservable: LiveData<Event<List<TireMakeDto>>> get() = tireMakesMutableLiveData

    init {
        // The load starts as soon as the view model is built. LiveData keeps the last value, so a
        // view that subscribes later still receives the makes.
        getAllTireMakes()
    }

    private fun getAllTireMakes() = jobs.add(launch(defaultBindingErrorHandler) {
        ProLogger.d(TAG, "Getting tire makes")
        doingAsyncOperationLiveData.value = true
        val codEmpresa: Long = ProLogPrefs.getCodEmpresa()
        val tireMakes: List<TireMakeDto> = tireMakeRepository.getAllAsync(codEmpresa, true, null).await()
        tireMakesMutableLiveData.value = Event(tireMakes)
        doingAsyncOperationLiveData.value = false
    })

    fun onBtnConfirmarClick() {
        ProLogger.d(TAG, "onBtnConfirmarClick()")
        // This check is the only path into insertTireModel. The builders unwrap the selected make,
        // name, tread quantity and tread depth with !!, so they rely on it passing.
        if (tireModelInfos.isAllMandatoryFieldsFilledIn) {
            insertTireModel()
        } else {
            tireModelInfos.setUnfilledFieldsErrorEnabled()
        }
    }

    fun onBtnCancelClick() {
        ProLogger.d(TAG, "onBtnCancelClick()")
        ProLogBus.sendEvent(CanceledTireModelDialogEvent())
    }

    fun setTireMakeSelected(tireMake: TireMakeDto?) {
        // A null argument clears the current selection.
        tireModelInfos.tireMakeSelected = tireMake
    }

    private fun insertTireModel() =
            jobs.add(launch(defaultBindingErrorHandler) {
                ProLogger.d(TAG, "Initializing insert tire model job")
                doingAsyncOperationLiveData.value = true

                // Only the repository call moves to Dispatchers.IO. The LiveData assignments that
                // follow use setValue, which must run on the main thread, so they stay in the
                // launch context.
                val tireModelResponse: SuccessResponse = withContext(Dispatchers.IO) {
                    tireModelRepository.insertAsync(createTireModelSendingDto()).await()
                }
                // The bus event is posted before the created flag is set. Bus listeners therefore
                // get the new model before observers of the flag react.
                ProLogBus.sendEvent(CreatedTireModelEvent(createTireModelResponseDto(tireModelResponse)))

                tireModelCreatedMutableLiveData.value = true
                doingAsyncOperationLiveData.value = false
            })

    // Builds the created tire model from the entered fields and the id returned by the backend.
    private fun createTireModelResponseDto(response: SuccessResponse) = TireModelCreated(
            response.uniqueItemId!!,
            companyId = ProLogPrefs.getCodEmpresa(),
            tireMakeId = tireModelInfos.tireMakeSelected!!.id,
            tireModelName = tireModelInfos.tireModelName!!,
            groovesQuantity = tireModelInfos.treadQuantity!!.toShort(),
            groovesWidth = tireModelInfos.treadDepth!!.toDouble(),
            additionalId = tireModelInfos.additionalId
    )

    /**
     * Uses the same fields and conversions as createTireModelResponseDto. The sent model and the
     * reported model therefore carry the same values.
     */
    private fun createTireModelSendingDto() = TireModelCreateDto(
            companyId = ProLogPrefs.getCodEmpresa(),
            makeId = tireModelInfos.tireMakeSelected!!.id,
            name = tireModelInfos.tireModelName!!,
            groovesQuantity = tireModelInfos.treadQuantity!!.toShort(),
            treadDepth = tireModelInfos.treadDepth!!.toDouble(),
            additionalId = tireModelInfos.additionalId
    )

    companion object {
        @JvmStatic
        val TAG: String = "TireModelRegistrationViewModel"
    }
}
