/*
 * Holds one vehicle's row in a preventive maintenance listing: its identity, odometer and last
 * maintenance date, plus a status and a nullable plan list that are var and so can be replaced
 * after construction.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive._model

import java.time.LocalDate

data class VehicleMaintenancePlanListingDto(
    val vehicleId: Long,
    val vehiclePlate: String,
    val vehicleFleetId: String?,
    val vehicleMake: String,
    val vehicleType: String,
    val vehicleModel: String,
    val currentOdometerReading: Long,
    val lastMaintenanceDate: LocalDate?,
    var status: VehicleMaintenanceStatus,
    var maintenancePlans: MutableList<MaintenancePlanListingDto>?
)
