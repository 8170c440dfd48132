/*
 * Holds one vehicle's preventive-maintenance summary: identity, current odometer, last and next
 * due date or odometer, an overall status, and its per-plan entries.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive.data._model

import java.time.Instant

/**
 * The next-maintenance fields and the plan list are nullable, so callers must handle a vehicle
 * with no forecast or no plans.
 */
data class MaintenanceOverviewDto(
    val vehicleId: Long,
    val licensePlate: String,
    val fleetId: String,
    val vehicleMakeName: String,
    val vehicleTypeName: String,
    val vehicleModelName: String,
    val currentOdometer: Long,
    val lastMaintenanceDate: Instant?,
    val nextMaintenanceDate: Instant?,
    val nextMaintenanceOdometer: Long?,
    val vehicleMaintenanceStatus: MaintenanceVehicleStatus,
    val maintenancePlans: List<OverviewPlanDto>?
)
