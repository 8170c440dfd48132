/*
 * Data class holding one mutable token string; equals, hashCode and copy are built from that
 * single field.
 */
package br.com.fenlalin.prolog.login.model

data class UserLoginSsoDto(
    var keycloakToken: String
)
