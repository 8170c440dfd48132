/*
 * Holds a vehicle make's id and name as read-only values.
 */
package br.com.fenlalin.prolog.frota.veiculo.listagem.model

class VehicleMakeDto(
  val id: Long,
  val name: String
)
