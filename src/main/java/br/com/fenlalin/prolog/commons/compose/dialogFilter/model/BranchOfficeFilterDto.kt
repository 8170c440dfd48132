/*
 * Plain id-and-name holder for a branch office; it does not implement Listable.
 */
package br.com.fenlalin.prolog.commons.compose.dialogFilter.model

data class BranchOfficeFilterDto(
    val id: Long,
    val name: String,
)
