/*
 * Declares Retrofit HTTP endpoints under one maintenance-plan base path: list plans by branch,
 * bind and unbind a plan to a vehicle, read a branch's maintenance schedule and pre-trigger a
 * plan. Every call is suspend and returns a Retrofit Response, so the caller must check the status
 * and read the body itself.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive.data

import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.MaintenancePlanDto
import br.com.fenlalin.prolog.frota.ordemservico.preventive.data._model.MaintenanceOverviewDto
import br.com.fenlalin.prolog.frota.ordemservico.preventive.data._model.OverviewPlanDto
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PreventiveWorkOrderBeaconRest {

    companion object {
        /**
         * Const so it can be used inside annotation arguments, which must be compile-time
         * constants.
         */
        private const val basePath = "api/v3/maintenance-plan"
    }

    @GET(basePath)
    suspend fun getPlansAsync(
        @Query("branchOfficeId") branchOfficeId: Long
    ): Response<List<MaintenancePlanDto>>

    @POST("$basePath/bind")
    suspend fun linkMaintenancePlan(
        @Query("maintenancePlanId") maintenancePlanId: Long,
        @Query("vehicleId") vehicleId: Long,
        @Query("branchOfficeId") branchOfficeId: Long
    ): Response<List<OverviewPlanDto>>

    /**
     * The branch id goes into the URL path here, while the other calls send their ids as query
     * parameters.
     */
    @GET("$basePath/maintenance-schedule/{branchOfficeId}")
    suspend fun getPreventiveWorkOrderBeaconListAsync(
        @Path("branchOfficeId") branchOfficeId: Long
    ): Response<List<MaintenanceOverviewDto>>

    @POST("$basePath/pretrigger")
    suspend fun preTrigger(
        @Query("maintenancePlanId") maintenancePlanId: Long,
        @Query("vehicleId") vehicleId: Long
    ): Response<SuccessResponse>

    /**
     * Sends all three ids as query parameters; no request body is sent.
     */
    @DELETE("$basePath/unbind")
    suspend fun unlinkMaintenancePlan(
        @Query("maintenancePlanId") maintenancePlanId: Long,
        @Query("vehicleId") vehicleId: Long,
        @Query("branchOfficeId") branchOfficeId: Long
    ): Response<SuccessResponse>
}
