/*
 * Groups a coupling process id, its position and its coupled vehicles.
 */
package br.com.fenlalin.prolog.frota.veiculo.listagem.model

class CouplingDto(
  val couplingProcessId: Long,
  val coupledAtPosition: Short,
  val coupledVehicles: List<CoupledVehicleDto>,
)
