/*
 * Listable group filter with an id, a name and an optional nested list of branch-office filters.
 */
package br.com.fenlalin.prolog.commons.compose.dialogFilter.model

import br.com.fenlalin.prolog.commons.compose.Listable

interface GroupFilter: Listable {
    val id: Long
    val name: String
    val branchOfficeFilters: List<BranchOfficeFilter>?
}
