/*
 * Implements the category contract by calling the REST service on the IO dispatcher, with one
 * remote request per method. Each method takes the same path: inside withContext(Dispatchers.IO)
 * it starts an async block, checks connectivity through the application context, gets a
 * CategoryRest from the inherited getRestService and passes the Retrofit Response through
 * handleResponse. The only shared state is the no-connection message. It is read from string
 * resources when the instance is built, so the application context must already exist then.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.data

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.ordemservico.products.category.model.CategoryDto
import br.com.fenlalin.prolog.frota.ordemservico.products.category.model.CategoryInsertDto
import br.com.fenlalin.prolog.frota.ordemservico.products.category.model.CategoryUpdateDto

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CategoryRepositoryImpl: BaseRepositorio(), CategoryRepository {

    /**
     * Resolved once at construction and reused by all three methods.
     */
    private val noInternetConnectionMessage = ProLogApplication.getContext()
        .getString(R.string.error_no_internet_connection)

    override suspend fun getAllCategoryAsync(companyId: Long): Deferred<List<CategoryDto>> {
        // withContext waits for its children, so the Deferred it returns is already complete, and
        // a failure inside async makes this call itself throw.
        return withContext(Dispatchers.IO) {
            async {
                // The check runs before the request, so with no connection nothing is sent and the
                // exception carries the resource message.
                if (!ProLogApplication.getContext().isThereInternetConnection()) {
                    throw NoNetworkConnectionException(noInternetConnectionMessage)
                }
                // handleResponse turns the Response into its List<CategoryDto> body type; the
                // service is fetched again on every call.
                getRestService(CategoryRest::class.java)
                    .getCategory(companyId)
                    .handleResponse()
            }
        }
    }

    /**
     * Same path as the read, with the insert DTO sent as the POST body.
     */
    override suspend fun insertCategoryAsync(categoryInsertDto: CategoryInsertDto): Deferred<SuccessResponse> {
        return withContext(Dispatchers.IO) {
            async {
                if (!ProLogApplication.getContext().isThereInternetConnection()) {
                    throw NoNetworkConnectionException(noInternetConnectionMessage)
                }
                getRestService(CategoryRest::class.java)
                    .insertCategory(categoryInsertDto)
                    .handleResponse()
            }
        }
    }

    /**
     * Same path again, with the update DTO sent as the PUT body.
     */
    override suspend fun updateCategoryAsync(categoryUpdateDto: CategoryUpdateDto): Deferred<SuccessResponse> {
        return withContext(Dispatchers.IO) {
            async {
                if (!ProLogApplication.getContext().isThereInternetConnection()) {
                    throw NoNetworkConnectionException(noInternetConnectionMessage)
                }
                getRestService(CategoryRest::class.java)
                    .updateCategory(categoryUpdateDto)
                    .handleResponse()
            }
        }
    }
}
