/*
 * Carries the id, name, status flag and company id for updating a category.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category.model

class CategoryUpdateDto(
    val id: Long,
    val name: String,
    val status: Boolean,
    val companyId: Long)
