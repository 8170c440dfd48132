/*
 * Holds the older login form's CPF and birth date for data binding, plus a permission checkbox
 * whose setter runs onCheckPermissionsChanged before it notifies bound views. Validation checks
 * the lengths of the masked input, and isBirthDateValid also requires a date that parses as
 * dd/MM/yyyy. The length check runs first.
 */
package br.com.fenlalin.prolog.login.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import br.com.fenlalin.prolog.BR
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.util.DateTimeUtils

/**
 * Classe que serve como um auxiliar para o DATA BINDING do XML, essa classe contém todos os dados
 * que podem ser usados em um vínculo.
 */
class OldLoginActivityInfos : BaseObservable() {

    @get:Bindable
    var cpf: String? = null

    @get:Bindable
    var birthDate: String? = null

    @get:Bindable
    var checkPermissions = false
        set(value) {
            field = value
            onCheckPermissionsChanged(value)
            notifyPropertyChanged(BR.checkPermissions)
        }

    var onCheckPermissionsChanged: ((concedeu: Boolean) -> Unit) = {}

    @get:Bindable
    var checkboxPermissionsText = ProLogApplication.getContext().getString(R.string.text_login_allow_permissions)
        set(value) {
            field = value
            notifyPropertyChanged(BR.checkboxPermissionsText)
        }

    fun isCpfValid(): Boolean {
        // A masked CPF such as 123.456.789-00 has 14 characters, so null or unmasked input fails.
        return cpf?.length == EXPECTED_VALID_CPF_LENGTH_WITH_MASK
    }

    fun isBirthDateValid(): Boolean {
        return isBirthDateCompleted() && isBirthDateValidDate()
    }

    fun isBirthDateValidDate(): Boolean {
        if (birthDate != null) {
            return DateTimeUtils.isValidDate(birthDate!!, "dd/MM/yyyy")
        }

        return false
    }

    fun isBirthDateCompleted(): Boolean {
        return birthDate?.length == EXPECTED_VALID_BIRTH_DATE_LENGTH_WITH_MASK
    }

    fun getCpfOnlyNumbers(): Long? {
        // Removes dots and hyphens, so 123.456.789-00 becomes 12345678900; any other non-digit
        // makes toLong throw NumberFormatException.
        return cpf?.replace("\\.?-?".toRegex(), "")?.toLong()
    }

    companion object {
        private const val EXPECTED_VALID_CPF_LENGTH_WITH_MASK = 14
        private const val EXPECTED_VALID_BIRTH_DATE_LENGTH_WITH_MASK = 10
    }
}
