/*
 * Wraps calls to the remote PreventiveWorkOrderBeaconRest service for listing maintenance
 * overviews and plans, linking or unlinking a plan to a vehicle, and pre-triggering a plan. Every
 * method takes the same path: switch to Dispatchers.IO, start an async block, and throw
 * NoNetworkConnectionException if isThereInternetConnection reports no connection. It then gets
 * the REST service from the base class and passes the call's result through handleResponse.
 * Because withContext waits for its child coroutines, each returned Deferred has already finished
 * by the time the suspend call returns.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive.data

import android.content.Context

import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.MaintenancePlanDto
import br.com.fenlalin.prolog.frota.ordemservico.preventive.data._model.MaintenanceOverviewDto
import br.com.fenlalin.prolog.frota.ordemservico.preventive.data._model.OverviewPlanDto

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class PreventiveWorkOrderBeaconRepositoryImpl : BaseRepositorio(),
                                                PreventiveWorkOrderBeaconRepository {

    override suspend fun getPreventiveWorkOrderBeaconListAsync(
            context: Context,
            branchOfficeId: Long
    ): Deferred<List<MaintenanceOverviewDto>> = withContext(Dispatchers.IO) {
        return@withContext async {
            // The connectivity check runs before the service lookup, so with no network no request
            // is built or sent.
            if (!isThereInternetConnection(context)) {
                throw NoNetworkConnectionException()
            }

            val rest = getRestService(PreventiveWorkOrderBeaconRest::class.java)
            return@async handleResponse(rest.getPreventiveWorkOrderBeaconListAsync(branchOfficeId))
        }
    }

    override suspend fun unlinkMaintenancePlanAsync(
        context: Context,
        maintenancePlanId: Long,
        vehicleId: Long,
        branchOfficeId: Long
    ): Deferred<SuccessResponse> = withContext(Dispatchers.IO) {
        return@withContext async {
            if (!isThereInternetConnection(context)) {
                throw NoNetworkConnectionException()
            }

            val rest = getRestService(PreventiveWorkOrderBeaconRest::class.java)
            // Unlink and link send the same three ids in the same order: plan, vehicle, branch
            // office.
            return@async handleResponse(rest.unlinkMaintenancePlan(maintenancePlanId, vehicleId, branchOfficeId))
        }
    }

    override suspend fun linkMaintenancePlanAsync(
        context: Context,
        maintenancePlanId: Long,
        vehicleId: Long,
        branchOfficeId: Long
    ): Deferred<List<OverviewPlanDto>> = withContext(Dispatchers.IO) {
        return@withContext async {
            if (!isThereInternetConnection(context)) {
                throw NoNetworkConnectionException()
            }

            val rest = getRestService(PreventiveWorkOrderBeaconRest::class.java)
            // Unlinking yields a SuccessResponse, but linking yields a list of OverviewPlanDto.
            return@async handleResponse(rest.linkMaintenancePlan(maintenancePlanId, vehicleId, branchOfficeId))
        }
    }

    override suspend fun preTriggerAsync(context: Context, maintenancePlanId: Long, vehicleId: Long): Deferred<SuccessResponse> = withContext(Dispatchers.IO) {
        return@withContext async {
            if (!isThereInternetConnection(context)) {
                throw NoNetworkConnectionException()
            }

            val rest = getRestService(PreventiveWorkOrderBeaconRest::class.java)
            // Pre-triggering takes no branch office id, only the plan and vehicle.
            return@async handleResponse(rest.preTrigger(maintenancePlanId, vehicleId))
        }
    }

    override suspend fun getPlansAsync(context: Context, branchOfficeId: Long): Deferred<List<MaintenancePlanDto>> = withContext(Dispatchers.IO) {
        return@withContext async {
            if (!isThereInternetConnection(context)) {
                throw NoNetworkConnectionException()
            }

            val rest = getRestService(PreventiveWorkOrderBeaconRest::class.java)
            // A null result from handleResponse becomes an empty list, so callers of getPlansAsync
            // never receive null. The other methods return handleResponse's result unchanged.
            return@async handleResponse(rest.getPlansAsync(branchOfficeId)) ?: emptyList()
        }
    }

}
