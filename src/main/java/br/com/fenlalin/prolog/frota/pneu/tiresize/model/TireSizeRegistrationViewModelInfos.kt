/*
 * Holds the text of the tire size registration form as an observable for Android data binding,
 * with one error flag and one message for each of the three mandatory measurements. Each
 * measurement setter stores the text after passing it through formatToPrologDecimalPattern and
 * notifies its binding. It then sets that field's error flag to whether the stored text is null or
 * blank. Each flag setter in turn notifies both the flag and its matching message.
 * setUnfilledFieldsErrorEnabled applies the same blank check to all three fields at once.
 */
package br.com.fenlalin.prolog.frota.pneu.tiresize.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import br.com.fenlalin.prolog.BR
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.ui.formatter.formatToPrologDecimalPattern

class TireSizeRegistrationViewModelInfos: BaseObservable() {

    var additionalId: String? = null

    @get:Bindable var tireHeight: String? = null
        set(value) {
            // The field is assigned before notifying, so the binding reads the formatted text, and
            // the blank check below tests this formatted value rather than the raw input.
            field = value.formatToPrologDecimalPattern()
            notifyPropertyChanged(BR.tireHeight)
            // Only notifies the error state when it actually changes
            val showError = tireHeight.isNullOrBlank()
            if (shouldShowHeightError != showError) {
                shouldShowHeightError = showError
            }
        }

    @get:Bindable var tireWidth: String? = null
        set(value) {
            field = value.formatToPrologDecimalPattern()
            notifyPropertyChanged(BR.tireWidth)
            // This follows the same rule as height: erasing the text sets the width error right
            // away, and typing any text clears it.
            val showError = tireWidth.isNullOrBlank()
            if (shouldShowWidthError != showError) {
                shouldShowWidthError = showError
            }
        }

    @get:Bindable var tireRim: String? = null
        set(value) {
            field = value.formatToPrologDecimalPattern()
            notifyPropertyChanged(BR.tireRim)
            val showError = tireRim.isNullOrBlank()
            if (shouldShowRimError != showError) {
                shouldShowRimError = showError
            }
        }

    @get:Bindable var shouldShowHeightError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.shouldShowHeightError)
            // The message is notified together with the flag, so a view bound to it refreshes when
            // the error toggles, even though its text does not depend on the flag.
            notifyPropertyChanged(BR.messageErrorHeight)
        }

    @get:Bindable var shouldShowWidthError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.shouldShowWidthError)
            notifyPropertyChanged(BR.messageErrorWidth)
        }

    @get:Bindable var shouldShowRimError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.shouldShowRimError)
            notifyPropertyChanged(BR.messageErrorRim)
        }

    /**
     * The text is read from resources through the application context on every get, and nothing is
     * cached.
     */
    @get:Bindable
    val messageErrorHeight: String
        get() = ProLogApplication.getContext().getString(R.string.text_tire_size_dialog_height_mandatory)

    @get:Bindable
    val messageErrorWidth: String
        get() = ProLogApplication.getContext().getString(R.string.text_tire_size_dialog_width_mandatory)

    @get:Bindable
    val messageErrorRim: String
        get() = ProLogApplication.getContext().getString(R.string.text_tire_size_dialog_rim_mandatory)

    /**
     * This checks for null or blank strings, matching how
     * setUnfilledFieldsErrorEnabled flags fields as errors.
     */
    fun isAllMandatoryFieldsFilledIn() =
            !tireHeight.isNullOrBlank() && !tireWidth.isNullOrBlank() && !tireRim.isNullOrBlank()

    /**
     * Unlike the setters, this also flags fields that were never edited. An untouched form with
     * all three values null sets every flag to true, and filled fields get their flags cleared.
     */
    fun setUnfilledFieldsErrorEnabled() {
        shouldShowHeightError = tireHeight.isNullOrBlank()
        shouldShowWidthError = tireWidth.isNullOrBlank()
        shouldShowRimError = tireRim.isNullOrBlank()
    }
}
