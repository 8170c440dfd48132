/*
 * Three credential error kinds; the trailing comma after MINIMUM_LENGTH is valid Kotlin and adds
 * no fourth constant.
 */
package br.com.fenlalin.prolog.login.updatePassword

enum class CredentialsErrorType{
    EMPTY,
    MISMATCH,
    MINIMUM_LENGTH,
}
