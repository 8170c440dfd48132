/*
 * Holds one vehicle within a coupling, with its optional position there.
 */
package br.com.fenlalin.prolog.frota.veiculo.listagem.model

class CoupledVehicleDto(
  val id: Long,
  val licensePlate: String,
  val fleetId: String?,
  val motorized: Boolean,
  val hasHubodometer: Boolean,
  val coupledAtPosition: Short?,
)
