/*
 * Declares the write side for subcategories: each method suspends and hands back a Deferred that
 * yields a SuccessResponse for an insert or update DTO.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.subcategory.data

import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.ordemservico.products.subcategory.model.SubcategoryInsertDto
import br.com.fenlalin.prolog.frota.ordemservico.products.subcategory.model.SubcategoryUpdateDto

import kotlinx.coroutines.Deferred

interface SubcategoryRepository {
    suspend fun insertSubcategoryAsync(subcategoryInsertDto: SubcategoryInsertDto): Deferred<SuccessResponse>
    suspend fun updateSubcategoryAsync(subcategoryUpdateDto: SubcategoryUpdateDto): Deferred<SuccessResponse>
}
