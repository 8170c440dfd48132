/*
 * Implements SubcategoryRepository by moving to the IO dispatcher, checking connectivity, then
 * calling the matching SubcategoryRest endpoint and passing its Response to handleResponse. Both
 * methods follow this path and differ only in the DTO and the endpoint called.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.subcategory.data

import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.ordemservico.products.subcategory.model.SubcategoryInsertDto
import br.com.fenlalin.prolog.frota.ordemservico.products.subcategory.model.SubcategoryUpdateDto

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SubcategoryRepositoryImpl : BaseRepositorio(), SubcategoryRepository {

    /**
     * Because withContext waits for its child coroutines, this returns only after the async block
     * has finished, so the Deferred is already complete; a failure inside the block cancels the
     * scope and is rethrown from withContext.
     */
    override suspend fun insertSubcategoryAsync(subcategoryInsertDto: SubcategoryInsertDto): Deferred<SuccessResponse> = withContext(Dispatchers.IO) {
        async {
            if (!isThereInternetConnection(ProLogApplication.getContext())) {
                throw NoNetworkConnectionException()
            }
            handleResponse(getRestService(SubcategoryRest::class.java).insertSubcategory(subcategoryInsertDto))
        }
    }

    override suspend fun updateSubcategoryAsync(subcategoryUpdateDto: SubcategoryUpdateDto): Deferred<SuccessResponse> = withContext(Dispatchers.IO) {
        async {
            if (!isThereInternetConnection(ProLogApplication.getContext())) {
                throw NoNetworkConnectionException()
            }
            handleResponse(getRestService(SubcategoryRest::class.java).updateSubcategory(subcategoryUpdateDto))
        }
    }
}
