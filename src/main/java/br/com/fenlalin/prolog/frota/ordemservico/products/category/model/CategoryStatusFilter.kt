/*
 * Lists the status choices for filtering categories: active, inactive, or both.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category.model

enum class CategoryStatusFilter {
  ACTIVE, INACTIVE, ALL
}
