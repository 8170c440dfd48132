/*
 * Looks up a probe's validation record for the current company and tells the screen what it found,
 * using LiveData for the busy flag, error events and the result. validate launches a coroutine on
 * the main dispatcher and awaits the repository call. Any status other than READY_TO_USE first
 * shows a warn or block dialog, chosen by status and by the record's settings action, and then the
 * record is published. Every launched job is kept, so the owner should call finishValidator when
 * it no longer needs the results.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.probe.probestatusvalidator

import android.app.Activity
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.Event
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.frota.pneu.afericao.probe.ProbeValidationRepositoryImpl
import br.com.fenlalin.prolog.frota.pneu.afericao.probe.probestatusvalidator.ProbeValidationStatus.NEVER_VALIDATED
import br.com.fenlalin.prolog.frota.pneu.afericao.probe.probestatusvalidator.ProbeValidationStatus.PENDING_VALIDATION
import br.com.fenlalin.prolog.frota.pneu.afericao.probe.probestatusvalidator.ProbeValidationStatus.WITH_PROBLEM
import br.com.fenlalin.prolog.frota.pneu.afericao.probe.probestatusvalidator.model.ProbeValidationDto
import br.com.fenlalin.prolog.frota.pneu.afericao.probe.probestatusvalidator.model.ProbeValidationSettingsAction
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch

class ProbeStatusValidator : CoroutineScope {
    /**
     * Launched coroutines resume on the main thread, which is why the launch block can assign
     * LiveData.value directly. The context holds no Job, so launched coroutines have no parent
     * here to cancel them.
     */
    override val coroutineContext: MainCoroutineDispatcher = Dispatchers.Main

    private val TAG = "ProbeStatusValidator"
    /**
     * The failing block never reaches its own reset of the busy flag, so the handler clears it.
     * The mapped exception is wrapped in an Event so an observer handles it once. When this
     * handler runs, probeStatusObservable gets no new value.
     */
    private val defaultErrorHandler = CoroutineExceptionHandler { _, exception ->
        doingAsyncOperationLiveData.value = false
        ProLogger.e(TAG, "Error!", exception)
        errorHappenedMutableLiveData.value = Event(ProLogExceptionMapper.map(exception))
    }
    /**
     * Cancellation only works through this list, because the scope has no Job of its own.
     */
    private val jobs = mutableListOf<Job>()

    private val repository: ProbeValidationRepositoryImpl = ProbeValidationRepositoryImpl()
    private val errorHappenedMutableLiveData = MutableLiveData<Event<Throwable>>()
    val errorHappenedObservable: LiveData<Event<Throwable>> get() = errorHappenedMutableLiveData

    private val doingAsyncOperationLiveData = MutableLiveData<Boolean>()
    val doingAsyncOperationObservable: LiveData<Boolean> get() = doingAsyncOperationLiveData

    private val probeValidationLiveData = MutableLiveData<ProbeValidationDto>()
    val probeStatusObservable: LiveData<ProbeValidationDto> get() = probeValidationLiveData

    /**
     * Each call starts an independent job. Overlapping calls publish their results in the order
     * they finish, not the order they were made.
     */
    fun validate(parentActivity: Activity, probeUniqueName: String) {
        jobs.add(
            launch(defaultErrorHandler) {
                ProLogger.d(TAG, "Searching for probe validation")
                doingAsyncOperationLiveData.value = true
                val probeValidationDto = repository.getProbeValidationAsync(
                    companyId = ProLogPrefs.getCodEmpresa(),
                    probeName = probeUniqueName
                ).await()
                // The busy flag is cleared before any dialog opens, so a progress indicator is
                // already hidden when the dialog appears.
                doingAsyncOperationLiveData.value = false
                // Only READY_TO_USE skips the dialogs. A status with no dialog mapping throws in
                // openDialogByConfigurationAndStatus, the exception goes to defaultErrorHandler,
                // and the record is then never published.
                if (probeValidationDto.probeValidationStatus != ProbeValidationStatus.READY_TO_USE) {
                    openDialogByConfigurationAndStatus(parentActivity, probeValidationDto)
                }
                // The record is published even after a block dialog was shown, so observers must
                // not assume a published record means the probe is usable.
                probeValidationLiveData.value = probeValidationDto
            }
        )
    }

    /**
     * Each non-ready status selects its own pair of warn and block message resources. The settings
     * action then decides which of the two is used.
     */
    private fun openDialogByConfigurationAndStatus(
        parentActivity: Activity,
        probeValidation: ProbeValidationDto
    ) {
        when (probeValidation.probeValidationStatus) {
            NEVER_VALIDATED -> openDialogByConfiguration(
                probeValidationSettingsAction = probeValidation.probeValidationAction,
                parentActivity = parentActivity,
                warningMessageRes = R.string.text_probe_validation_warn_never_validated_dialog_message,
                blockMessageRes = R.string.text_probe_validation_block_never_validated_dialog_message
            )

            PENDING_VALIDATION -> openDialogByConfiguration(
                probeValidationSettingsAction = probeValidation.probeValidationAction,
                parentActivity = parentActivity,
                warningMessageRes = R.string.text_probe_validation_warn_pending_validation_dialog_message,
                blockMessageRes = R.string.text_probe_validation_block_pending_validation_dialog_message
            )

            WITH_PROBLEM -> openDialogByConfiguration(
                probeValidationSettingsAction = probeValidation.probeValidationAction,
                parentActivity = parentActivity,
                warningMessageRes = R.string.text_probe_validation_warn_with_problem_dialog_message,
                blockMessageRes = R.string.text_probe_validation_block_with_problem_dialog_message
            )

            else -> throw IllegalStateException("Status ${probeValidation.probeValidationStatus} not found.")
        }
    }

    private fun openDialogByConfiguration(
        probeValidationSettingsAction: ProbeValidationSettingsAction,
        parentActivity: Activity,
        @StringRes warningMessageRes: Int,
        @StringRes blockMessageRes: Int
    ) {
        // This when has no else branch, so any action other than WARN or BLOCK shows no dialog and
        // the flow continues silently.
        when {
            probeValidationSettingsAction == ProbeValidationSettingsAction.WARN
                -> ProbeValidationDialogCreator.showWarnDialog(parentActivity, warningMessageRes)

            probeValidationSettingsAction == ProbeValidationSettingsAction.BLOCK
                -> ProbeValidationDialogCreator.showBlockDialog(
                parentActivity,
                blockMessageRes
            )
        }
    }

    /**
     * Already cancelled jobs are skipped. The list is never cleared, so jobs from later validate
     * calls are added to it and a later call cancels them as well.
     */
    fun finishValidator() {
        jobs.forEach { if (!it.isCancelled) it.cancel() }
    }
}
