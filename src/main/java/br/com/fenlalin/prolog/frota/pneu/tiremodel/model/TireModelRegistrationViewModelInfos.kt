/*
 * Holds the tire model registration form's input state as a data-binding observable, pairing each
 * mandatory field with an error flag and an error message. Setters for the make, name, tread
 * quantity and tread depth recompute that field's error flag and notify the layout. Each flag
 * setter also notifies its message property, so the flag and its message refresh together.
 * isAllMandatoryFieldsFilledIn checks whether the form is complete, and
 * setUnfilledFieldsErrorEnabled raises every missing field's flag at once.
 */
package br.com.fenlalin.prolog.frota.pneu.tiremodel.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import br.com.fenlalin.prolog.BR
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.ui.formatter.formatToTreadDepthPattern
import br.com.fenlalin.prolog.frota.pneu.tiremake.model.TireMakeDto

class TireModelRegistrationViewModelInfos : BaseObservable() {
    @get:Bindable
    var shouldShowTireModelNameError = false
        set(shouldShowTireModelNameError) {
            field = shouldShowTireModelNameError
            notifyPropertyChanged(BR.shouldShowTireModelNameError)
            // The message property is notified too, so a binding that reads the message
            // re-evaluates whenever the flag flips.
            notifyPropertyChanged(BR.messageErrorTireModelName)
        }

    @get:Bindable
    var shouldShowTireMakeIdError = false
        set(shouldShowTireMakeId) {
            field = shouldShowTireMakeId
            notifyPropertyChanged(BR.shouldShowTireMakeIdError)
            notifyPropertyChanged(BR.messageErrorTireMakeId)
        }

    @get:Bindable
    var shouldShowTreadQuantityError = false
        set(shouldShowTreadQuantityError) {
            field = shouldShowTreadQuantityError
            notifyPropertyChanged(BR.shouldShowTreadQuantityError)
            notifyPropertyChanged(BR.messageErrorGroovesQuantity)
        }

    @get:Bindable
    var shouldShowTreadDepthError = false
        set(shouldShowTreadDepthError) {
            field = shouldShowTreadDepthError
            notifyPropertyChanged(BR.shouldShowTreadDepthError)
            notifyPropertyChanged(BR.messageErrorGroovesWidth)
        }

    @get:Bindable
    var tireMakeSelected: TireMakeDto? = null
        set(value) {
            val shouldShowError = value == null
            // The flag is only written when it differs, which avoids a second pair of
            // notifications when the state has not changed.
            if (shouldShowTireMakeIdError != shouldShowError) {
                shouldShowTireMakeIdError = shouldShowError
            }
            field = value
            // Notifies by the generated BR constant for this property.
            notifyPropertyChanged(BR.tireMakeSelected)
        }

    @get:Bindable
    var tireModelName: String? = null
        set(tireModelName) {
            // A null name leaves the error flag as it was, so an untouched field shows no error
            // until setUnfilledFieldsErrorEnabled runs. A value such as "  " is blank and raises
            // the error.
            if (tireModelName != null) {
                val blank = tireModelName.isBlank()
                if (shouldShowTireModelNameError != blank) {
                    shouldShowTireModelNameError = blank
                }
            }

            field = tireModelName
            // Notifies by the generated BR constant for this property.
            notifyPropertyChanged(BR.tireModelName)
        }

    /**
     * This field is optional: it takes no part in validation, and its setter sends no change
     * notification.
     */
    @get:Bindable
    var additionalId: String? = null

    @get:Bindable
    var treadQuantity: String? = null
        set(treadQuantity) {
            if (treadQuantity != null) {
                val blank = treadQuantity.isBlank()
                if (shouldShowTreadQuantityError != blank) {
                    shouldShowTreadQuantityError = blank
                }
            }

            field = treadQuantity
            notifyPropertyChanged(BR.treadQuantity)
        }

    @get:Bindable
    var treadDepth: String? = null
        set(treadDepth) {
            // The formatted text is what gets stored, so the getter returns the formatted value
            // rather than the raw input.
            val properlyFormatedTreadDepth = formatToTreadDepthPattern(treadDepth)
            field = properlyFormatedTreadDepth
            notifyPropertyChanged(BR.treadDepth)
            // Unlike the name and quantity setters, a null result counts here, so assigning null
            // raises the depth error.
            val blank = properlyFormatedTreadDepth.isNullOrBlank()
            if (shouldShowTreadDepthError != blank) {
                shouldShowTreadDepthError = blank
            }
        }

    /**
     * The text is resolved from the application context on every read rather than cached.
     */
    @get:Bindable
    val messageErrorTireModelName: String
        get() = ProLogApplication.getContext().getString(R.string.text_tire_model_dialog_name_mandatory)

    @get:Bindable
    val messageErrorTireMakeId: String
        get() = ProLogApplication.getContext().getString(R.string.text_tire_model_dialog_tire_make_mandatory)

    @get:Bindable
    val messageErrorGroovesQuantity: String
        get() = ProLogApplication.getContext().getString(R.string.text_tire_model_dialog_tread_quantity_mandatory)

    @get:Bindable
    val messageErrorGroovesWidth: String
        get() = ProLogApplication.getContext().getString(R.string.text_tire_model_dialog_tread_depth_mandatory)

    /**
     * additionalId is not required; all four other fields must be set and non-blank.
     */
    val isAllMandatoryFieldsFilledIn: Boolean
        get() = (tireMakeSelected != null
                && !tireModelName.isNullOrBlank()
                && !treadQuantity.isNullOrBlank()
                && !treadDepth.isNullOrBlank())

    /**
     * Unlike the setters, this treats null as missing. Each assignment goes through a flag setter
     * and notifies even when the value is unchanged.
     */
    fun setUnfilledFieldsErrorEnabled() {
        shouldShowTireMakeIdError = tireMakeSelected == null
        shouldShowTireModelNameError = tireModelName.isNullOrBlank()
        shouldShowTreadQuantityError = treadQuantity.isNullOrBlank()
        shouldShowTreadDepthError = treadDepth.isNullOrBlank()
    }
}
