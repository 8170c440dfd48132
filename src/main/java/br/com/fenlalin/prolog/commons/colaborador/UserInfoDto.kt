/*
 * Immutable value pairing a numeric id with a serial number and name.
 */
package br.com.fenlalin.prolog.commons.colaborador

data class UserInfoDto (
    val id: Long,
    val serialNumber: String,
    val name: String
)
