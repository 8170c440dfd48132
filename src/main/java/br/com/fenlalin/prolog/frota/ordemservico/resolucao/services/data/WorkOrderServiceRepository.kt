/*
 * Defines how callers load a company's work order service types and submit a resolved service,
 * both as suspend calls that return Deferred results.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.data

import android.content.Context
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.register.WorkOrderResolutionServiceInsertDto
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServiceTypeDto
import kotlinx.coroutines.Deferred

interface WorkOrderServiceRepository {

    /**
     * The returned Deferred holds the fetched list once it completes.
     */
    suspend fun getAllAsync(context: Context, companyId: Long): Deferred<List<WorkOrderServiceTypeDto>>

    suspend fun insertServiceAsync(serviceInsertDto: WorkOrderResolutionServiceInsertDto): Deferred<SuccessResponse>
}
