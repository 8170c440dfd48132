/*
 * Defines the preventive maintenance plan operations for a branch office: listing plans, binding
 * or unbinding a plan to a vehicle, fetching the maintenance overview list and pre-triggering a
 * plan for a vehicle. Every method is suspend and also returns a Deferred, so a caller gets the
 * value only after awaiting it. Each call takes an Android Context alongside its ids.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive.data

import android.content.Context
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.MaintenancePlanDto
import br.com.fenlalin.prolog.frota.ordemservico.preventive.data._model.MaintenanceOverviewDto
import br.com.fenlalin.prolog.frota.ordemservico.preventive.data._model.OverviewPlanDto
import kotlinx.coroutines.Deferred

interface PreventiveWorkOrderBeaconRepository {

    suspend fun getPlansAsync(
        context: Context,
        branchOfficeId: Long
    ): Deferred<List<MaintenancePlanDto>>

    /**
     * Linking yields the resulting overview plans rather than a bare success response, unlike
     * unlinking.
     */
    suspend fun linkMaintenancePlanAsync(
        context: Context,
        maintenancePlanId: Long,
        vehicleId: Long,
        branchOfficeId: Long
    ): Deferred<List<OverviewPlanDto>>

    suspend fun getPreventiveWorkOrderBeaconListAsync(
        context: Context,
        branchOfficeId: Long
    ): Deferred<List<MaintenanceOverviewDto>>

    suspend fun preTriggerAsync(
        context: Context,
        maintenancePlanId: Long,
        vehicleId: Long
    ): Deferred<SuccessResponse>

    suspend fun unlinkMaintenancePlanAsync(
        context: Context,
        maintenancePlanId: Long,
        vehicleId: Long,
        branchOfficeId: Long
    ): Deferred<SuccessResponse>
}
