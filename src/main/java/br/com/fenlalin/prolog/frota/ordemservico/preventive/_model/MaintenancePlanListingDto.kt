/*
 * Row data for one maintenance plan: last execution, next due km or date (either may be null),
 * status and an optional work order.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive._model

import java.time.LocalDate

data class MaintenancePlanListingDto(
    val id: Long,
    val name: String,
    val lastExecutionDate: LocalDate?,
    val lastExecutionOdometer: Long,
    val nextPerformingKm: Long?,
    val nextPerformingDate: LocalDate?,
    val status: VehicleMaintenancePlanStatusEnum,
    var workOrderIdentifier: Long?
)
