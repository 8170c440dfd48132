/*
 * Names a vehicle layout, whether it has an engine, and its front and rear axle counts.
 */
package br.com.fenlalin.prolog.frota.veiculo.listagem.model

class VehicleLayoutDto(val id: Short,
                       val name: String,
                       val hasEngine: Boolean,
                       val frontAxleQuantity: Int,
                       val rearAxleQuantity: Int)
