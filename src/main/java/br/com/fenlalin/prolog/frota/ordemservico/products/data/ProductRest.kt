/*
 * Declares the Retrofit calls for the work-order products resource. All three share one relative
 * path, which is resolved against the service's base URL.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.data

import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.ordemservico.products.model.ProductInsertDto
import br.com.fenlalin.prolog.frota.ordemservico.products.model.ProductUpdateDto
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ProductRest {

    @POST(PATH)
    suspend fun insertProduct(@Body productInsertDto: ProductInsertDto): SuccessResponse

    /**
     * Differs from insert only by the PUT verb, since the product id is in the body, not the path.
     */
    @PUT(PATH)
    suspend fun updateProduct(@Body productUpdateDto: ProductUpdateDto): SuccessResponse

    /**
     * companyId is sent as a query parameter, so companyId 5 gives
     * api/v3/work-orders/products?companyId=5.
     */
    @GET(PATH)
    suspend fun getAll(@Query("companyId") companyId: Long): List<ProductDto>

    companion object {
        private const val PATH = "api/v3/work-orders/products"
    }
}
