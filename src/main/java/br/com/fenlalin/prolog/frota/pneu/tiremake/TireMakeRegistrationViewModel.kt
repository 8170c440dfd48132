/*
 * Validates the tire make form and, when it is complete, inserts it through TireMakeRepositoryImpl
 * in a coroutine. The form state lives in tireMakeInfos, and a confirm tap either flags the
 * unfilled fields there or starts the insert job. On success the job posts CreatedTireMakeEvent on
 * ProLogBus, sets tireMakeCreatedObservable to true and clears the busy flag. Cancel only posts
 * CanceledTireMakeDialogEvent. Exceptions inside the job go to defaultBindingErrorHandler.
 */
package br.com.fenlalin.prolog.frota.pneu.tiremake

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.frota.pneu.tiremake.model.TireMakeCreateDto
import br.com.fenlalin.prolog.frota.pneu.tiremake.model.TireMakeCreated
import br.com.fenlalin.prolog.frota.pneu.tiremake.model.TireMakeRegistrationViewModelInfos
import kotlinx.coroutines.launch

class TireMakeRegistrationViewModel : BaseViewModel() {

    val tireMakeInfos = TireMakeRegistrationViewModelInfos()

    private val repository = TireMakeRepositoryImpl()
    /**
     * A private mutable backing field behind a read-only LiveData, so only this class can report a
     * creation.
     */
    private val tireMakeCreatedMutableLiveData = MutableLiveData<Boolean>()
    val tireMakeCreatedObservable: LiveData<Boolean>
        get() = tireMakeCreatedMutableLiveData

    fun onBtnConfirmarClick() {
        ProLogger.d(TAG, "onBtnConfirmarClick()")
        // Invalid input never reaches the repository; the fields are marked instead and the user
        // can confirm again.
        if (tireMakeInfos.isAllMandatoryFieldsFilledIn()) {
            insertTireMake()
        } else {
            tireMakeInfos.setUnfilledFieldsErrorEnabled()
        }
    }

    fun onBtnCancelClick() {
        ProLogger.d(TAG, "onBtnCancelClick()")
        ProLogBus.sendEvent(CanceledTireMakeDialogEvent())
    }

    private fun insertTireMake() {
        jobs.add(
            launch(defaultBindingErrorHandler) {
                ProLogger.d(TAG, "Initializing insert tire make job")
                doingAsyncOperationLiveData.value = true
                val tireMakeSendingDto = createTireMakeSendingDto()

                // Suspends until the response arrives; if this throws, the following lines are
                // skipped and the created flag is never set.
                val insertedResponse = repository.insertAsync(tireMakeSendingDto).await()

                // Posted before the created flag is set, and setting that flag is what makes the
                // observing dialog dismiss.
                ProLogBus.sendEvent(CreatedTireMakeEvent(createTireMakeResponseDto(insertedResponse)))
                tireMakeCreatedMutableLiveData.value = true
                doingAsyncOperationLiveData.value = false

            })
    }

    /**
     * Combines the server-assigned id with the values that were sent; uniqueItemId!! throws inside
     * the job if the response lacks an id.
     */
    private fun createTireMakeResponseDto(insertedResponse: SuccessResponse): TireMakeCreated {
        return TireMakeCreated(
            insertedResponse.uniqueItemId!!,
            ProLogPrefs.getCodEmpresa(),
            tireMakeInfos.tireMakeName!!,
            tireMakeInfos.additionalId
        )
    }

    /**
     * tireMakeName!! relies on the mandatory-field check having passed first.
     */
    private fun createTireMakeSendingDto(): TireMakeCreateDto {
        return TireMakeCreateDto(
            ProLogPrefs.getCodEmpresa(),
            tireMakeInfos.tireMakeName!!,
            tireMakeInfos.additionalId
        )
    }

    companion object {
        /**
         * Generates a static getter so Java callers can read TAG without going through Companion.
         */
        @JvmStatic
        val TAG: String = "TireMakeRegistrationViewModel"
    }
}
