/*
 * Declares the Retrofit endpoints for product categories. All three use the same relative path and
 * differ only by HTTP method: the read carries the company as a query parameter, and the writes
 * send their DTO as the request body.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.data

import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.ordemservico.products.category.model.CategoryDto
import br.com.fenlalin.prolog.frota.ordemservico.products.category.model.CategoryInsertDto
import br.com.fenlalin.prolog.frota.ordemservico.products.category.model.CategoryUpdateDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface CategoryRest {

    companion object {
        /**
         * A relative path, resolved against the base URL of the Retrofit instance that builds this
         * service.
         */
        private const val basePath = "api/v3/work-orders/product-categories"
    }

    /**
     * Sent as companyId in the query string. Because the return type is Response, HTTP error codes
     * come back as a non-successful Response instead of being thrown.
     */
    @GET(basePath)
    suspend fun getCategory(@Query("companyId") companyId: Long): Response<List<CategoryDto>>

    @POST(basePath)
    suspend fun insertCategory(@Body categoryInsertDto: CategoryInsertDto): Response<SuccessResponse>

    @PUT(basePath)
    suspend fun updateCategory(@Body categoryInsertDto: CategoryUpdateDto): Response<SuccessResponse>
}
