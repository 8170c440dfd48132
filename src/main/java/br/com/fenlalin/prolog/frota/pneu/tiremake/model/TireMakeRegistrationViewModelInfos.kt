/*
 * Backs the tire make registration form through data binding. Setting the name recomputes the
 * blank-name error flag. Changing that flag notifies both the flag and its message so bound views
 * refresh together. additionalId is a plain field with no change notification.
 */
package br.com.fenlalin.prolog.frota.pneu.tiremake.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import br.com.fenlalin.prolog.BR
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication

class TireMakeRegistrationViewModelInfos : BaseObservable() {
  @get:Bindable
  var tireMakeName: String? = null
    set(value) {
      // A null value leaves the error flag as it was. Setting it to "   " turns the error on, and
      // "abc" turns it off.
      if (value != null) {
        val blank = value.isBlank()
        // Writing the flag only when it differs avoids a redundant round of notifications.
        if (shouldShowTireMakeNameError != blank) {
          shouldShowTireMakeNameError = blank
        }
      }
      field = value
      notifyPropertyChanged(BR.tireMakeName)
    }

  @get:Bindable
  var shouldShowTireMakeNameError: Boolean = false
    set(value) {
      field = value
      notifyPropertyChanged(BR.shouldShowTireMakeNameError)
      notifyPropertyChanged(BR.messageErrorTireMakeName)
    }

  @get:Bindable
  val messageErrorTireMakeName: String
    get() = ProLogApplication.getContext().getString(R.string.text_tire_make_dialog_name_mandatory)

  var additionalId: String? = null

  /**
   * A null or blank name counts as unfilled here, so it fails this check.
   */
  fun isAllMandatoryFieldsFilledIn(): Boolean = !tireMakeName.isNullOrBlank()

  /**
   * Unlike the setter, this also flags a null name, which covers a field the user never touched.
   */
  fun setUnfilledFieldsErrorEnabled() {
    shouldShowTireMakeNameError = tireMakeName.isNullOrBlank()
  }
}
