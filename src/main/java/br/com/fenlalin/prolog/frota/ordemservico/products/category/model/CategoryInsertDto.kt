/*
 * Holds the company id and name for creating a category.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category.model

data class CategoryInsertDto(
    val companyId: Long,
    val name: String)
