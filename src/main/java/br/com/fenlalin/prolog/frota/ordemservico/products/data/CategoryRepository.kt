/*
 * Declares the suspend contract for listing a company's product categories and for creating and
 * updating a category from its DTO, each method returning a Deferred that holds the result.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.data

import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.ordemservico.products.category.model.CategoryDto
import br.com.fenlalin.prolog.frota.ordemservico.products.category.model.CategoryInsertDto
import br.com.fenlalin.prolog.frota.ordemservico.products.category.model.CategoryUpdateDto

import kotlinx.coroutines.Deferred

interface CategoryRepository {

    /**
     * The company id picks whose categories are listed.
     */
    suspend fun getAllCategoryAsync(companyId: Long): Deferred<List<CategoryDto>>

    suspend fun insertCategoryAsync(categoryInsertDto: CategoryInsertDto): Deferred<SuccessResponse>

    suspend fun updateCategoryAsync(categoryUpdateDto: CategoryUpdateDto): Deferred<SuccessResponse>
}
