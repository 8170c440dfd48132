/*
 * Runs a step-by-step probe validation wizard: it listens on the app event bus for Bluetooth
 * connect, disconnect and tread-depth reading events, and moves through the steps held in infos
 * via checkNextStep. Connecting a probe whose name is accepted records it and advances the wizard.
 * Readings taken at step four fill the biggest-depth set, and readings taken at step seven fill
 * the lowest-depth set. Leaving the last step averages both sets and submits the process along
 * with location, device data and elapsed time. Losing the connection clears the probe and restarts
 * at step one, unless the result is already showing.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.probe.probeinspection

import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.ProLogChronometer
import br.com.fenlalin.prolog.commons.location.LocationProvider
import br.com.fenlalin.prolog.commons.location.LocationResult
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.util.DeviceUtils
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.commons.util.ProLogUtils
import br.com.fenlalin.prolog.frota.pneu.afericao.probe.ProbeValidationRepositoryImpl
import br.com.fenlalin.prolog.frota.pneu.afericao.probe.probeinspection.model.Probe
import br.com.fenlalin.prolog.frota.pneu.afericao.probe.probeinspection.model.ProbeValidationCreateDto
import br.com.fenlalin.prolog.frota.pneu.afericao.probe.probeinspection.model.ProbeValidationStepEnum
import br.com.fenlalin.prolog.frota.pneu.afericao.probe.probeinspection.model.ProbeValidationViewModelInfos
import br.com.fenlalin.prolog.frota.pneu.bluetooth.ProbeConnectionActivityEvents
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

class ProbeValidationViewModel : BaseViewModel() {

    private val TAG = "ProbeValidationViewModel"

    private val repository = ProbeValidationRepositoryImpl()
    private val locationProvider = LocationProvider()
    /**
     * Accepts the bare name "Aferidor", or that name plus a space, Zalf or Prolog, a space and
     * exactly four digits, so "Aferidor Prolog 1234" matches but "Aferidor Prolog 12" does not.
     */
    private val probeNamePattern = "Aferidor((\\s(Zalf|Prolog)\\s\\d{4}))?".toRegex()
    private val chronometer = ProLogChronometer(ProLogApplication.getContext())
    private var connectedProbe: Probe? = null
    private var location: LocationResult? = null

    val infos = ProbeValidationViewModelInfos()
    /**
     * Besides the shared handling, this handler flags the error and clears the busy flag so the
     * screen stops waiting; on success, the busy flag is cleared at the end of the launched block
     * instead.
     */
    val probeValidationErrorHandler = CoroutineExceptionHandler { context, exception ->
        defaultBindingErrorHandler.handleException(context, exception)
        infos.errorHapenned = true
        infos.doingAsyncOperation = false
    }

    init {
        ProLogBus.register(this)
        // Each update overwrites the previous one, so sendProcess reports whichever fix arrived
        // last, or none if no update has come yet.
        locationProvider.startLocationUpdates { result ->
            location = result
        }

        // Starts timing when the view model is created; sendProcess pauses it, so the reported
        // time runs from the wizard's start to submission.
        chronometer.start()
    }

    override fun onCleared() {
        ProLogBus.unregister(this)
        locationProvider.stopLocationUpdates()
    }

    fun onBtnNextClick() {
        checkNextStep()
    }

    /**
     * Step two advances only once a probe is connected, and step four only once every biggest
     * depth is collected. The last step advances only once every lowest depth is collected, and it
     * submits before advancing. Every other step advances unconditionally.
     */
    fun checkNextStep() {
        when {
            infos.isStepTwoBeingShown -> if (connectedProbe != null) infos.currentStep = infos.currentStep.getNextStep()
            infos.isStepFourBeingShown -> if (infos.isAllBiggestTreadDepthsCollected()) infos.currentStep = infos.currentStep.getNextStep()
            infos.currentStep.isLastStep() -> if (infos.isAllLowestTreadDepthsCollected()) { sendProcess(); infos.currentStep = infos.currentStep.getNextStep() }
            else -> infos.currentStep = infos.currentStep.getNextStep()
        }
    }

    @Subscribe
    fun onBluetoothConnected(event: ProbeConnectionActivityEvents.OnBluetoothConnected) {
        event.connectedProbeName?.let { probeName ->
            if (ProLogUtils.isDebug() || probeNamePattern.matches(probeName)) {
                connectedProbe = Probe(probeName, event.connectProbeMacAddress!!)
                infos.probeName = probeName
                checkNextStep()
            }
        }
    }

    @Subscribe
    fun onLocalBluetoothOff(event: ProbeConnectionActivityEvents.OnLocalBluetoothOff) {
        onBluetoothConnectionOff()
    }

    @Subscribe
    fun onConnectionSuspended(event: ProbeConnectionActivityEvents.OnConnectionSuspended) {
        onBluetoothConnectionOff()
    }

    private fun onBluetoothConnectionOff() {
        connectedProbe = null
        infos.probeName = null

        // When the result step is showing, only the probe is forgotten, so the finished result
        // stays visible after a disconnect.
        if (!infos.isResultBeingShown) {
            rollbackToFirstStep()
        }
    }

    private fun rollbackToFirstStep() {
        infos.currentStep = ProbeValidationStepEnum.STEP_1
        infos.clearCollectedTreadDepths()
    }

    @Subscribe
    fun onTreadDepthCollected(event: ProbeConnectionActivityEvents.OnTreadDepthCollected) {
        if (infos.isStepFourBeingShown) {
            // Readings that arrive after the set is full are dropped; the second check advances
            // automatically on the reading that completes the set.
            if (!infos.isAllBiggestTreadDepthsCollected()) {
                infos.addNewBiggestTreadDepthCollected(event.collectedTreadDepth)
            }

            if (infos.isAllBiggestTreadDepthsCollected()) {
                checkNextStep()
            }
        } else if (infos.isStepSevenBeingShown) {
            if (!infos.isAllLowestTreadDepthsCollected()) {
                infos.addNewLowestTreadDepthCollected(event.collectedTreadDepth)
            }

            if (infos.isAllLowestTreadDepthsCollected()) {
                checkNextStep()
            }
        }
    }

    fun sendProcess() {
        // Pausing here, before the launch, fixes the elapsed time that gets sent.
        chronometer.pause()
        infos.errorHapenned = false
        infos.doingAsyncOperation = true
        jobs.add(launch(probeValidationErrorHandler) {
            ProLogger.d(TAG, "Initializing insert inspection validation process")
            // Each set is checked against its own reference value, 14.5 for the biggest depths and
            // 0.0 for the lowest, and the probe counts as OK only when both averages are
            // acceptable.
            val biggestCalculator = ProbeValidationCalculator(infos.collectedBiggestTreadDepths, 14.5)
            val lowestCalculator = ProbeValidationCalculator(infos.collectedLowestTreadDepths, 0.0)
            infos.isProbeOk = biggestCalculator.isAverageAcceptable && lowestCalculator.isAverageAcceptable

            repository.insertProbeValidationProcessAsync(
                ProbeValidationCreateDto(
                    ProLogPrefs.getCodEmpresa().toLong(),
                    connectedProbe!!.name,
                    connectedProbe!!.macAddress,
                    infos.collectedBiggestTreadDepths,
                    infos.collectedLowestTreadDepths,
                    infos.isProbeOk,
                    biggestCalculator.treadDepthsAverage,
                    lowestCalculator.treadDepthsAverage,
                    chronometer.elapseTime,
                    location?.location?.latitude.toString(),
                    location?.location?.longitude.toString(),
                    DeviceUtils.getDeviceImei(),
                    DeviceUtils.getDeviceUptimeMillis(),
                    ProLogUtils.getVersionCode()
                )
            )

            infos.doingAsyncOperation = false
            ProLogger.d(TAG, "Insert inspection validation process completed")
        })
    }
}
