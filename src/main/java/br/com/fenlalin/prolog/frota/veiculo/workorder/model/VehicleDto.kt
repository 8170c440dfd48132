/*
 * Shows a vehicle under its license plate; enabled is independent of active, and copy resets it to
 * true.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.model

import br.com.fenlalin.prolog.commons.compose.Listable

data class VehicleDto(
    val id: Long,
    val licensePlate: String,
    val currentOdometer: Long,
    val active: Boolean,
) : Listable {
    override val label: String
        get() = licensePlate

    override var enabled: Boolean = true
}
