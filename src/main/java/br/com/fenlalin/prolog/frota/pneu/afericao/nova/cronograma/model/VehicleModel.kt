/*
 * Groups vehicles under a model name, passing both to the InspectionItem base.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model

data class VehicleModel(
    val name: String,
    override val vehicles: List<Vehicle>,
) : InspectionItem(name, vehicles)
