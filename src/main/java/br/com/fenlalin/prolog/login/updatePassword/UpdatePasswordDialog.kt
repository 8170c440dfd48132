/*
 * Shows a bottom sheet dialog where the user enters a username and current password, plus an
 * optional new password and its confirmation, all drawn with Compose inside a ComposeView. Field
 * text, error flags, error types and visibility toggles live in UpdatePasswordViewModel, and the
 * fields read and write them on each keystroke or toggle. On confirm, validateInputInfo checks
 * every field and writes error state back to the view model for the fields to show. The dialog
 * calls onPasswordChangeConfirmed only when that check reports nothing invalid. A progress bar
 * driven by the view model's doingAsyncOperation is layered over the form at the form's measured
 * height.
 */
package br.com.fenlalin.prolog.login.updatePassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseBottomSheetDialog
import br.com.fenlalin.prolog.commons.compose.BottomSheetDialogButtons
import br.com.fenlalin.prolog.commons.compose.BottomSheetDialogHeader
import br.com.fenlalin.prolog.commons.compose.PrologProgressBar
import br.com.fenlalin.prolog.commons.compose.PrologTextField

/**
 * Bottom sheet dialog whose whole UI is a single ComposeView. All input and error state is held in
 * the view model rather than in Compose state, so the form is rebuilt from those fields.
 */
class UpdatePasswordDialog : BaseBottomSheetDialog() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is obtained once, before composition, and passed in explicitly, so the
        // viewModel() default on ActivityContent is not used here.
        val model = createViewModel()
        return ComposeView(requireContext()).apply {
            setContent { ActivityContent(model) }
        }
    }

    /**
     * ViewModelProvider(this) scopes the view model to this dialog fragment, so the same instance
     * is returned across configuration changes while the dialog lives.
     */
    private fun createViewModel(): UpdatePasswordViewModel {
        return ViewModelProvider(this).get(UpdatePasswordViewModel::class.java)
    }

    /**
     * Stacks the form and the progress overlay in one Box. The overlay is sized from the form's
     * measured height, so it covers the form and nothing below it.
     */
    @Composable
    private fun ActivityContent(model: UpdatePasswordViewModel = viewModel()) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // Starts at zero, so the overlay has no height until the first layout pass reports the
            // form's size.
            var contentHeight by remember { mutableStateOf(0.dp) }
            val density = LocalDensity.current

            Column(
                modifier = Modifier
                    .background(Color.White)
                    .onGloballyPositioned {
                        // Converts the measured pixel height to dp. For example, 900 px at density
                        // 3.0 gives 300.dp. Writing the state triggers recomposition of the
                        // overlay Box.
                        contentHeight = (it.size.height / density.density).dp
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                BottomSheetDialogHeader(R.string.text_login_update_credentials, {
                    // The header's close action dismisses the dialog directly, without touching
                    // the view model state.
                    dismiss()
                })
                Column(
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(R.dimen.spacing_small)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    PasswordUpdateForm(model)
                }
            }
            // Progress overlay matches the measured height of the form
            Box(modifier = Modifier.height(contentHeight)) {
                // Drawn after the Column inside the same Box, so it sits on top of the form
                // whenever doingAsyncOperation asks for it.
                PrologProgressBar(model.doingAsyncOperation)
            }
        }
    }

    @Composable
    private fun PasswordUpdateForm(model: UpdatePasswordViewModel) {
        // The focus manager is shared by the password fields so that the Next action on one field
        // moves focus down to the following field.
        val focusManager = LocalFocusManager.current

        // Matricula Field ---------------------------------------------------------------------------

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_small)))
        UserField(model)


        // Campo Senha ---------------------------------------------------------------------------

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_normal)))
        CurrentPasswordField(model = model, focusManager = focusManager)


        // Nova Senha Field ---------------------------------------------------------------------------

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_normal)))
        NewPasswordField(model = model, focusManager = focusManager)

        // Confirm Password Field ---------------------------------------------------------------------------

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_normal)))
        ConfirmPasswordField(model = model, focusManager = focusManager)


        // Submit Button ---------------------------------------------------------------------------

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_normal)))
        // Cancel dismisses immediately. Confirm first runs validateInputInfo, which updates every
        // field's error flags as a side effect.
        BottomSheetDialogButtons(
            onBtnCancelClick = { this.dismiss() },
            onBtnConfirmClick = {
                val inputIsValid = validateInputInfo(model)
                if (!inputIsValid) {
                    // validateInputInfo returns true when something is invalid, so this call runs
                    // only when it returns false.
                    model.onPasswordChangeConfirmed()
                }
            }
        )
    }

    @Composable
    private fun UserField(model: UpdatePasswordViewModel) {
        // Username uses the same check as the passwords, so both the empty and the
        // under-six-characters cases can be reported for it.
        PrologTextField(
            text = model.username,
            onTextChanged = {
                model.username = it
            },
            labelText = stringResource(R.string.text_login_update_user),
            errorMessage = when (model.usernameErrorType) {
                // The error type maps to a message; any other type, including null and MISMATCH,
                // gives an empty string. Whether the text shows is decided separately by
                // usernameErrorEnabled.
                CredentialsErrorType.EMPTY -> stringResource(R.string.text_commons_required)
                CredentialsErrorType.MINIMUM_LENGTH -> stringResource(R.string.text_login_error_length_username)
                else -> ""
            },
            fontSize = dimensionResource(R.dimen.font_normal).value.sp,
            errorVisible = model.usernameErrorEnabled,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next
            )
        )
    }

    @Composable
    private fun CurrentPasswordField(
        model: UpdatePasswordViewModel,
        focusManager: FocusManager
    ) {
        // The view model field may be null before any typing, so an empty string is shown in that
        // case.
        PrologTextField(
            text = model.currentPassword ?: "",
            onTextChanged = {
                model.currentPassword = it
            },
            labelText = stringResource(R.string.text_login_update_password_current_pass),
            errorMessage = when (model.currentPasswordErrorType) {
                CredentialsErrorType.EMPTY -> stringResource(R.string.text_commons_required)
                else -> ""
            },
            fontSize = dimensionResource(R.dimen.font_normal).value.sp,
            errorVisible = model.currentPasswordErrorEnabled,
            visualTransformation = getPasswordVisualTransformation(model.isCurrentPasswordVisible),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                }
            ),
            trailingIcon = {
                PasswordVisibilityToggleIcon(
                    isPasswordVisible = model.isCurrentPasswordVisible,
                    onToggleClick = { model.isCurrentPasswordVisible = !model.isCurrentPasswordVisible }
                )
            }
        )
    }

    @Composable
    private fun NewPasswordField(
        model: UpdatePasswordViewModel,
        focusManager: FocusManager
    ) {
        PrologTextField(
            text = model.newPassword ?: "",
            onTextChanged = {
                model.newPassword = it
            },
            labelText = stringResource(R.string.text_login_update_password_new_pass),
            errorMessage = when (model.newPasswordErrorType) {
                // Only MINIMUM_LENGTH has a message here; every other type passes null. EMPTY
                // never reaches this field, because it is validated with validateEmpty set to
                // false.
                CredentialsErrorType.MINIMUM_LENGTH -> stringResource(R.string.text_login_error_length_password)
                else -> null
            },
            fontSize = dimensionResource(R.dimen.font_normal).value.sp,
            errorVisible = model.newPasswordErrorEnabled,
            visualTransformation = getPasswordVisualTransformation(model.isNewPasswordVisible),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                }
            ),
            trailingIcon = {
                PasswordVisibilityToggleIcon(
                    isPasswordVisible = model.isNewPasswordVisible,
                    onToggleClick = { model.isNewPasswordVisible = !model.isNewPasswordVisible }
                )
            }
        )
    }

    @Composable
    private fun ConfirmPasswordField(
        model: UpdatePasswordViewModel,
        focusManager: FocusManager
    ) {
        PrologTextField(
            text = model.confirmNewPassword ?: "",
            onTextChanged = {
                model.confirmNewPassword = it
            },
            labelText = stringResource(R.string.text_login_update_password_confirm_new_pass),
            errorMessage = when (model.confirmNewPasswordErrorType) {
                // Both the length error and the mismatch set by validateInputInfo are shown on
                // this field, but the mismatch check runs last and overwrites the type.
                CredentialsErrorType.MINIMUM_LENGTH -> stringResource(R.string.text_login_error_length_password)
                CredentialsErrorType.MISMATCH -> stringResource(R.string.text_login_error_different_passwords)
                else -> null
            },
            fontSize = dimensionResource(R.dimen.font_normal).value.sp,
            errorVisible = model.confirmNewPasswordErrorEnabled,
            visualTransformation = getPasswordVisualTransformation(model.isConfirmNewPasswordVisible),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    focusManager.clearFocus()
                }
            ),
            trailingIcon = {
                PasswordVisibilityToggleIcon(
                    isPasswordVisible = model.isConfirmNewPasswordVisible,
                    onToggleClick = { model.isConfirmNewPasswordVisible = !model.isConfirmNewPasswordVisible }
                )
            }
        )
    }

    /** Returns true when any input is invalid. */
    private fun validateInputInfo(viewModel: UpdatePasswordViewModel): Boolean {
        // This returns true when the value is invalid, matching validateInputInfo. It sets the
        // error flag on for an invalid value and clears it when the value passes, so an error
        // shown from an earlier submit is hidden once the value is corrected.
        fun validatePassword(
            password: String?,
            onEnabled: (Boolean) -> Unit,
            onError: (CredentialsErrorType) -> Unit,
            validateEmpty: Boolean = true,
        ): Boolean {
            // Branches are checked in order. The first matching one sets the flag and, for errors,
            // the type, then returns whether the value failed.
            return when {
                validateEmpty && password.isNullOrEmpty() -> {
                    onEnabled(true)
                    onError(CredentialsErrorType.EMPTY)
                    true
                }
                // When empty values are allowed, an empty value passes and only the flag is
                // cleared. The stored error type is left as it was, but it stays hidden.
                password.isNullOrEmpty() -> {
                    onEnabled(false)
                    false
                }
                // The isNullOrEmpty check above smart-casts password to non-null here. For
                // example, "12345" fails with MINIMUM_LENGTH and "123456" passes.
                password.length < 6 -> {
                    onEnabled(true)
                    onError(CredentialsErrorType.MINIMUM_LENGTH)
                    true
                }
                else -> {
                    onEnabled(false)
                    false
                }
            }
        }

        // Each field is validated into its own variable before being combined, so every field's
        // error state is refreshed on each submit even after an earlier field has failed.
        val usernameValidation = validatePassword(
            password = viewModel.username,
            onEnabled = { viewModel.usernameErrorEnabled = it },
            onError = { viewModel.usernameErrorType = it }
        )
        var finalValidation = usernameValidation
        val passwordValidation = validatePassword(
            password = viewModel.currentPassword,
            onEnabled = { viewModel.currentPasswordErrorEnabled = it },
            onError = { viewModel.currentPasswordErrorType = it }
        )

        // The OR combines results that were already computed, so short-circuiting here skips no
        // validation.
        finalValidation = finalValidation || passwordValidation

        val newPasswordValidation = validatePassword(
            password = viewModel.newPassword,
            onEnabled = { viewModel.newPasswordErrorEnabled = it },
            onError = { viewModel.newPasswordErrorType = it },
            validateEmpty = false
        )

        finalValidation = finalValidation || newPasswordValidation

        val confirmPasswordValidation = validatePassword(
            password = viewModel.confirmNewPassword,
            onEnabled = { viewModel.confirmNewPasswordErrorEnabled = it },
            onError = { viewModel.confirmNewPasswordErrorType = it },
            validateEmpty = false
        )

        finalValidation = finalValidation || confirmPasswordValidation

        // When both new-password fields are empty, the user is not changing the password. The
        // confirm error is cleared and only the other fields decide the result.
        if (viewModel.newPassword.isNullOrEmpty() && viewModel.confirmNewPassword.isNullOrEmpty()) {
            viewModel.confirmNewPasswordErrorType = null
            viewModel.confirmNewPasswordErrorEnabled = false
            return finalValidation
        }

        // A mismatch overrides any length error on the confirm field and forces an invalid result.
        // For example, "abcdef" versus "abcdeg" gives MISMATCH, and a filled new password with an
        // empty confirm also lands here.
        if (viewModel.newPassword != viewModel.confirmNewPassword) {
            viewModel.confirmNewPasswordErrorType = CredentialsErrorType.MISMATCH
            viewModel.confirmNewPasswordErrorEnabled = true
            return true
        } else {
            // With matching values, the confirm error is cleared, including a MINIMUM_LENGTH set
            // just above. For example, "abc" in both fields shows the length error only on the new
            // password field, while finalValidation still returns true.
            viewModel.confirmNewPasswordErrorType = null
            viewModel.confirmNewPasswordErrorEnabled = false
        }

        return finalValidation
    }

    @Composable
    fun PasswordVisibilityToggleIcon(isPasswordVisible: Boolean, onToggleClick: () -> Unit) {
        // The button toggles visibility through the caller's callback. The icon shows the open eye
        // while the text is visible and the crossed eye while it is masked. It has no content
        // description.
        IconButton(onClick = onToggleClick) {
            Icon(
                imageVector = if (isPasswordVisible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                contentDescription = null
            )
        }
    }

    /**
     * Visible text is shown unchanged. Otherwise each call builds a new
     * PasswordVisualTransformation that masks every character.
     */
    private fun getPasswordVisualTransformation(isPasswordVisible: Boolean): VisualTransformation {
        return if (isPasswordVisible) {
            VisualTransformation.None
        } else {
            PasswordVisualTransformation()
        }
    }
}
