/*
 * Holds the current and optional new password, plus the username and user id.
 */
package br.com.fenlalin.prolog.login.updatePassword.model

class UpdatePasswordDto(
    val currentPassword: String,
    val newPassword: String?,
    val username: String,
    val userId: Long,
)
