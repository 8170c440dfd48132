/*
 * Data holder for a group and its branch offices; the nested list may be null.
 */
package br.com.fenlalin.prolog.commons.compose.dialogFilter.model

data class GroupFilterDto (
    val id: Long,
    val name: String,
    val branchOfficeFilters: List<BranchOfficeFilterDto>?
)
