/*
 * Holds the login form's state for data binding: user, password and email fields, the SSO flag,
 * password visibility and the permission checkbox. The setters of the flag, visibility, checkbox
 * and its text call notifyPropertyChanged, while the setters of user, password and email do not.
 * The validators only read the current field values.
 */
package br.com.fenlalin.prolog.login.model

import android.text.InputType
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import br.com.fenlalin.prolog.BR
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication

/**
 * Classe que serve como um auxiliar para o DATA BINDING do XML, essa classe contém todos os dados
 * que podem ser usados em um vínculo.
 */
class LoginActivityInfos : BaseObservable() {

    /**
     * Two-way binding writes here, but the setter does not notify, so views bound to it do not
     * refresh when it is set in code.
     */
    @get:Bindable
    var user: String? = null

    @get:Bindable
    var password: String? = null

    @get:Bindable
    var email: String? = null

    @get:Bindable
    var isLoginWithSso = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loginWithSso)
        }

    @get:Bindable
    val passVisibleInputType = InputType.TYPE_CLASS_TEXT

    /**
     * Combines the text class with the password variation.
     */
    @get:Bindable
    val passInvisibleInputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

    @get:Bindable
    var checkPermissions = false
        set(value) {
            field = value
            // The owner's callback runs before bound views are notified, and it already sees the
            // new value stored.
            onCheckPermissionsChanged(value)
            notifyPropertyChanged(BR.checkPermissions)
        }

    @get:Bindable
    var passwordVisible = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.passwordVisible)
        }

    var onCheckPermissionsChanged: ((concedeu: Boolean) -> Unit) = {}

    @get:Bindable
    var checkboxPermissionsText = ProLogApplication.getContext().getString(R.string.text_login_allow_permissions)
        set(value) {
            field = value
            notifyPropertyChanged(BR.checkboxPermissionsText)
        }

    fun onPasswordVisibilityToggle() {
        passwordVisible = !passwordVisible
    }

    fun isUserValid(): Boolean {
        // Null counts as length zero, so null or five characters fail and six pass;
        // isPasswordValid uses the same rule.
        return ((user?.length ?: 0) >= EXPECTED_VALID_USER_MIN_LENGTH)
    }

    fun isPasswordValid(): Boolean {
        return ((password?.length ?: 0) >= EXPECTED_VALID_PASSWORD_MIN_LENGTH)
    }

    fun isEmailValid(): Boolean {
        // Needs one or more allowed characters, then @, then anything: "a@b" passes and "@b"
        // fails.
        return email != null
                && email?.isNotEmpty() == true
                && Regex("^[A-Za-z0-9+_.-]+@(.+)$").matches(email!!)
    }

    companion object {
        private const val EXPECTED_VALID_USER_MIN_LENGTH = 6
        private const val EXPECTED_VALID_PASSWORD_MIN_LENGTH = 6
    }
}
