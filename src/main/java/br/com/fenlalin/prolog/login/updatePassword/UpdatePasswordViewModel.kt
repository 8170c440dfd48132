/*
 * Holds the Compose-observable state of a password update screen and sends the change to the
 * server. On creation it takes the username from preferences; if none is stored, it looks the user
 * up by the saved CPF in the background and saves the username it gets. onPasswordChangeConfirmed
 * sends the current and new passwords with the username and collaborator code, then shows a
 * success toast and logs the user out. Any failure appears as a toast, and doingAsyncOperation
 * stays true only while a background call runs.
 */
package br.com.fenlalin.prolog.login.updatePassword

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.commons.util.Toasty
import br.com.fenlalin.prolog.login.LogoutManager
import br.com.fenlalin.prolog.login.data.LoginRepositorio
import br.com.fenlalin.prolog.login.model.LoginRequest
import br.com.fenlalin.prolog.login.updatePassword.model.UpdatePasswordDto

class UpdatePasswordViewModel : BaseViewModel() {
    companion object {
        private const val TAG = "LoginViewModel"
    }

    /**
     * Used both for the username lookup at creation and for the credential update.
     */
    private val loginRepository: LoginRepositorio = Injection.provideLoginRepositorio()
    /**
     * An empty string means the username is unknown, which the init block checks for.
     */
    var username by mutableStateOf("")
    var currentPassword: String? by mutableStateOf(null)
    var newPassword: String? by mutableStateOf(null)
    var confirmNewPassword: String? by mutableStateOf(null)
    var usernameErrorEnabled: Boolean by mutableStateOf(false)
    var currentPasswordErrorEnabled: Boolean by mutableStateOf(false)
    var newPasswordErrorEnabled: Boolean by mutableStateOf(false)
    var confirmNewPasswordErrorEnabled: Boolean by mutableStateOf(false)
    var isCurrentPasswordVisible: Boolean by mutableStateOf(false)
    var isNewPasswordVisible: Boolean by mutableStateOf(false)
    var isConfirmNewPasswordVisible: Boolean by mutableStateOf(false)
    /**
     * These error types are plain fields, not Compose state, so changing one alone does not
     * recompose the screen.
     */
    var usernameErrorType: CredentialsErrorType? = null
    var currentPasswordErrorType: CredentialsErrorType? = null
    var newPasswordErrorType: CredentialsErrorType? = null
    var confirmNewPasswordErrorType: CredentialsErrorType? = null

    init {
        username = ProLogPrefs.getUsername() ?: ""
        // No stored username: look it up from the server using the saved CPF
        if (username == "") {
            val userCpf = ProLogPrefs.getCpf()
            runAsync(defaultBindingErrorHandler) {
                try {
                    // Set inside the try so the finally block clears it on both success and
                    // failure.
                    doingAsyncOperation = true
                    ProLogger.d(TAG, "Trying to search username")
                    val loginHolder = loginRepository.getLoginHolderAsync(
                        ProLogApplication.getContext(),
                        LoginRequest(userCpf, null)
                    ).await()

                    username = loginHolder.colaborador.username
                    // Saving the username lets the next instance skip this network lookup.
                    ProLogPrefs.putUsername(username)
                } catch (e: Exception) {
                    Toasty.toast(ErrorMessageFactory.create(ProLogApplication.getContext(), e))
                } finally {
                    doingAsyncOperation = false
                }
            }
        }
    }

    /**
     * Requires currentPassword to be non-null; otherwise the !! throws inside the try and the
     * error is shown as a toast.
     */
    fun onPasswordChangeConfirmed() {
        runAsync(defaultBindingErrorHandler) {
            try {
                doingAsyncOperation = true
                ProLogger.d(TAG, "Trying to change password")
                // An empty new password is sent as null
                val dto = UpdatePasswordDto(
                    currentPassword!!,
                    newPassword?.ifEmpty { null },
                    username,
                    ProLogPrefs.getCodColaborador()
                )
                // await suspends until the request finishes and throws on failure, which skips the
                // logout.
                loginRepository.updateCredentialsAsync(
                    ProLogApplication.getContext(),
                    dto
                ).await()

                // Reached only after a successful update, so the user signs in again with the new
                // credentials.
                logout(ProLogApplication.getContext())
            } catch (e: Exception) {
                ProLogger.e(TAG, "Failed to change password", e)
                Toasty.toast(ErrorMessageFactory.create(ProLogApplication.getContext(), e))
            } finally {
                doingAsyncOperation = false
            }
        }
    }

    /**
     * Each toggle flips only its own flag, letting the screen show or mask the matching field.
     */
    fun toggleNewPasswordVisibility() {
        isNewPasswordVisible = !isNewPasswordVisible
    }

    fun toggleConfirmNewPasswordVisibility() {
        isConfirmNewPasswordVisible = !isConfirmNewPasswordVisible
    }

    fun toggleCurrentPasswordVisibility() {
        isCurrentPasswordVisible = !isCurrentPasswordVisible
    }

    private fun logout(context: Context) {
        Toasty.toast(R.string.text_login_credentials_changed_successfully)
        // getInstance must return an instance here, or the !! throws.
        LogoutManager.getInstance()!!.logout(1, context)
    }
}
