/*
 * Holds a vehicle's id, its license plate and two optional identifiers.
 */
package br.com.fenlalin.prolog.commons.veiculo.model

data class VehicleInfoDto(
    val id: Long,
    val licensePlate: String,
    val fleetId: String?,
    val additionalId: String?,
)
