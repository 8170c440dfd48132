/*
 * Handles a dialog that registers a tire size. Confirming either flags unfilled mandatory fields
 * in sizeInfos or launches a coroutine that builds a TireSizeCreateDto from sizeInfos plus the
 * company code in ProLogPrefs and sends it through the repository on the IO dispatcher. On success
 * it posts a CreatedTireSizeEvent on ProLogBus and sets the created LiveData, while cancel only
 * posts a cancel event.
 */
package br.com.fenlalin.prolog.frota.pneu.tiresize

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.frota.pneu.tiresize.model.TireSizeCreateDto
import br.com.fenlalin.prolog.frota.pneu.tiresize.model.TireSizeCreated
import br.com.fenlalin.prolog.frota.pneu.tiresize.model.TireSizeRegistrationViewModelInfos
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TireSizeRegistrationViewModel : BaseViewModel() {

    internal val repository = TireSizeRepositoryImpl()
    /**
     * Read-only view of the private MutableLiveData below, which only ever receives true, after a
     * successful insert.
     */
    val tireSizeCreatedObservable: LiveData<Boolean> get() = tireSizeCreatedMutableLiveData
    private val tireSizeCreatedMutableLiveData = MutableLiveData<Boolean>()
    val sizeInfos = TireSizeRegistrationViewModelInfos()

    fun onBtnConfirmarClick() {
        ProLogger.d(TAG, "onBtnConfirmarClick()")
        // The DTO builders apply !! to tireHeight, tireWidth and tireRim, so an insert that passes
        // this check with any of them null throws.
        if (sizeInfos.isAllMandatoryFieldsFilledIn()) {
            insertTireSize()
        } else {
            sizeInfos.setUnfilledFieldsErrorEnabled()
        }
    }

    fun onBtnCancelClick() {
        ProLogger.d(TAG, "onBtnCancelClick()")
        ProLogBus.sendEvent(CanceledTireSizeDialogEvent())
    }

    private fun insertTireSize() {
        // The job is tracked in jobs; if the request throws, defaultBindingErrorHandler receives
        // it and the event and both LiveData updates after await are skipped.
        jobs.add(launch(defaultBindingErrorHandler) {
            ProLogger.d(TAG, "Initializing insert tire size job")
            doingAsyncOperationLiveData.value = true
            val tireSizeResponse = withContext(Dispatchers.IO) {
                repository.insertAsync(createTireSizeSendingDto()).await()
            }

            ProLogBus.sendEvent(CreatedTireSizeEvent(createTireSizeResponseDto(tireSizeResponse)))
            tireSizeCreatedMutableLiveData.value = true
            doingAsyncOperationLiveData.value = false
        })
    }

    /**
     * Combines the server-assigned uniqueItemId with values re-read from sizeInfos at completion,
     * so edits made while the request was in flight appear here but not in the sent DTO.
     */
    private fun createTireSizeResponseDto(tireSizeResponse: SuccessResponse)
            = TireSizeCreated(
            id = tireSizeResponse.uniqueItemId!!,
            companyId = ProLogPrefs.getCodEmpresa().toLong(),
            height = sizeInfos.tireHeight!!.toDouble(),
            width = sizeInfos.tireWidth!!.toDouble(),
            rim = sizeInfos.tireRim!!.toDouble(),
            additionalId = sizeInfos.additionalId
    )


    internal fun createTireSizeSendingDto()
            = TireSizeCreateDto(
            companyId = ProLogPrefs.getCodEmpresa().toLong(),
            height = sizeInfos.tireHeight!!.toDouble(),
            width = sizeInfos.tireWidth!!.toDouble(),
            rim = sizeInfos.tireRim!!.toDouble(),
            additionalId = sizeInfos.additionalId
    )

    companion object {
        @JvmStatic
        val TAG = "TireSizeRegistrationViewModel"
    }
}
