/*
 * Declares the Retrofit endpoints for work order service types; both calls share one relative path
 * and differ only by HTTP method.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.data

import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.register.WorkOrderResolutionServiceInsertDto
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServiceTypeDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WorkOrderServiceRest {

    @GET(PATH)
    suspend fun getAll(@Query("companyId") companyId: Long): List<WorkOrderServiceTypeDto>

    /**
     * Returning Response keeps the status and error body available instead of throwing on non-2xx
     * codes, unlike getAll.
     */
    @POST(PATH)
    suspend fun insertService(@Body insertDto: WorkOrderResolutionServiceInsertDto): Response<SuccessResponse>


    companion object {
        private const val PATH = "api/v3/work-order/service-type"
    }
}
