/*
 * Carries the user and password sent as the body of the api/v3/auth login request.
 */
package br.com.fenlalin.prolog.login.model

data class UserLoginDto(
        var user: String,
        var pass: String
)
