/*
 * Holds a tire layout's id with its front and rear axle counts.
 */
package br.com.fenlalin.prolog.frota.veiculo.listagem.model

class VehicleTiresLayoutDto(
  val id: Short,
  val frontAxleQuantity: Int,
  val rearAxleQuantity: Int,
)
