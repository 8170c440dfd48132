/*
 * Holds the observable state of the probe validation screen for Android data binding: the probe
 * name, current step, busy and error flags, pass flag and two capped lists of collected tread
 * depths. Each setter and mutator calls notifyPropertyChanged with the matching BR id so bound
 * views refresh. The step flags and collected amounts are computed on read from currentStep and
 * the lists, so the code that changes those sources must notify the derived ids by hand.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.probe.probeinspection.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import br.com.fenlalin.prolog.commons.log.ProLogger

class ProbeValidationViewModelInfos : BaseObservable() {

    companion object {
        val TAG: String = ProbeValidationViewModelInfos::class.java.simpleName

        /**
         * Cap for each list; the add methods stop accepting values once a list holds this many.
         */
        private const val MAX_TREAD_DEPTHS = 10
    }

    @get:Bindable
    var probeName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.probeName)
        }

    /**
     * Not bindable itself; setting it notifies all eight step flags because each is derived from
     * this value, and a change of step turns one flag off and another on.
     */
    var currentStep: ProbeValidationStepEnum = ProbeValidationStepEnum.STEP_1
        set(value) {
            field = value
            notifyPropertyChanged(BR.stepOneBeingShown)
            notifyPropertyChanged(BR.stepTwoBeingShown)
            notifyPropertyChanged(BR.stepThreeBeingShown)
            notifyPropertyChanged(BR.stepFourBeingShown)
            notifyPropertyChanged(BR.stepFiveBeingShown)
            notifyPropertyChanged(BR.stepSixBeingShown)
            notifyPropertyChanged(BR.stepSevenBeingShown)
            notifyPropertyChanged(BR.resultBeingShown)
        }

    @Bindable
    var doingAsyncOperation: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.doingAsyncOperation)
        }

    @Bindable
    var errorHapenned: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.errorHapenned)
        }

    /**
     * Mutable backing list; the public property exposes this same list typed as read-only, so
     * reads see later additions and clears.
     */
    private val _collectedBiggestTreadDepths = ArrayList<Double>()

    val collectedBiggestTreadDepths: List<Double>
        get() = _collectedBiggestTreadDepths

    val collectedBiggestTreadDepthsAmount: Int
        /**
         * Computed from the list size with no backing field, so bound views only update through
         * the manual notifications in the add and clear methods.
         */
        @Bindable get() = collectedBiggestTreadDepths.size

    private val _collectedLowestTreadDepths = ArrayList<Double>()

    val collectedLowestTreadDepths: List<Double>
        get() = _collectedLowestTreadDepths

    val collectedLowestTreadDepthsAmount: Int
        @Bindable get() = collectedLowestTreadDepths.size

    @get:Bindable
    var isProbeOk: Boolean = false
        set(value) {
            field = value
            // Data binding derives the id probeOk from the isProbeOk getter by dropping the is
            // prefix.
            notifyPropertyChanged(BR.probeOk)
        }

    val isStepOneBeingShown: Boolean
        @Bindable( ) get() = currentStep == ProbeValidationStepEnum.STEP_1

    val isStepTwoBeingShown: Boolean
        @Bindable get() = currentStep == ProbeValidationStepEnum.STEP_2

    val isStepThreeBeingShown: Boolean
        @Bindable get() = currentStep == ProbeValidationStepEnum.STEP_3

    val isStepFourBeingShown: Boolean
        @Bindable get() = currentStep == ProbeValidationStepEnum.STEP_4

    val isStepFiveBeingShown: Boolean
        @Bindable get() = currentStep == ProbeValidationStepEnum.STEP_5

    val isStepSixBeingShown: Boolean
        @Bindable get() = currentStep == ProbeValidationStepEnum.STEP_6

    val isStepSevenBeingShown: Boolean
        @Bindable get() = currentStep == ProbeValidationStepEnum.STEP_7

    val isResultBeingShown: Boolean
        @Bindable get() = currentStep == ProbeValidationStepEnum.RESULT

    /**
     * Appends only while fewer than MAX_TREAD_DEPTHS values are held; with 10 already collected,
     * an 11th call just logs and leaves the list unchanged.
     */
    fun addNewBiggestTreadDepthCollected(value: Double) = if (!isAllBiggestTreadDepthsCollected()) {
        _collectedBiggestTreadDepths += value
        notifyPropertyChanged(BR.collectedBiggestTreadDepthsAmount)
    } else {
        ProLogger.d(TAG, "It was already collected the max amount of tread depths.")
    }

    fun addNewLowestTreadDepthCollected(value: Double) = if (!isAllLowestTreadDepthsCollected()) {
        _collectedLowestTreadDepths += value
        notifyPropertyChanged(BR.collectedLowestTreadDepthsAmount)
    } else {
        ProLogger.d(TAG, "It was already collected the max amount of tread depths.")
    }

    /**
     * Equality is enough because the add methods never let a list grow past the cap.
     */
    fun isAllBiggestTreadDepthsCollected(): Boolean = collectedBiggestTreadDepthsAmount == MAX_TREAD_DEPTHS

    fun isAllLowestTreadDepthsCollected(): Boolean = collectedLowestTreadDepthsAmount == MAX_TREAD_DEPTHS

    /**
     * Empties both lists and notifies each amount id so bound counters show zero.
     */
    fun clearCollectedTreadDepths() {
        _collectedBiggestTreadDepths.clear()
        notifyPropertyChanged(BR.collectedBiggestTreadDepthsAmount)

        _collectedLowestTreadDepths.clear()
        notifyPropertyChanged(BR.collectedLowestTreadDepthsAmount)
    }
}
