/*
 * Declares the Retrofit endpoints for product subcategories, all on one path and told apart by
 * HTTP method: GET lists by category and company, POST inserts, PUT updates.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.subcategory.data

import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.ordemservico.products.category.model.CategoryDto
import br.com.fenlalin.prolog.frota.ordemservico.products.subcategory.model.SubcategoryInsertDto
import br.com.fenlalin.prolog.frota.ordemservico.products.subcategory.model.SubcategoryUpdateDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Has no leading slash, so Retrofit resolves it relative to the base URL given when the service is
 * built.
 */
private const val PATH = "api/v3/work-orders/product-subcategories"

interface SubcategoryRest {

    /**
     * Both query values are non-null Longs, so every call sends both parameters.
     */
    @GET(PATH)
    suspend fun getAll(@Query("productCategoryId") productCategoryId: Long, @Query("companyId") companyId: Long): Response<CategoryDto>

    @POST(PATH)
    suspend fun insertSubcategory(@Body subcategoryInsertDto: SubcategoryInsertDto): Response<SuccessResponse>

    @PUT(PATH)
    suspend fun updateSubcategory(@Body subcategoryUpdateDto: SubcategoryUpdateDto): Response<SuccessResponse>
}
