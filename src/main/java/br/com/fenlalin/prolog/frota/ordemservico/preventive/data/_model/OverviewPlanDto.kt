/*
 * Summarizes one plan of a vehicle: its last execution, next due odometer or date, status and
 * optional work order identifier.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive.data._model

import java.time.Instant

data class OverviewPlanDto(
    val id: Long,
    val name: String,
    val lastExecutionDate: Instant?,
    val lastExecutionOdometer: Long,
    val odometerForExecution: Long?,
    val dateForExecution: Instant?,
    val maintenanceStatus: MaintenancePlanStatus,
    val workOrderIdentifier: Long?
)
