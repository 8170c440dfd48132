/*
 * Groups vehicles under an id and a name; only the name and vehicles go to InspectionItem.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model

data class VehicleType(
    val id: Long,
    val name: String,
    override val vehicles: List<Vehicle>,
) : InspectionItem(name, vehicles)
