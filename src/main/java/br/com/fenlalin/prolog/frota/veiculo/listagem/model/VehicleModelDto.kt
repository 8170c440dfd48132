/*
 * Holds a vehicle model's id, name and optional additional id.
 */
package br.com.fenlalin.prolog.frota.veiculo.listagem.model

class VehicleModelDto(
  val id: Long,
  val name: String,
  val additionalId: String?
)
