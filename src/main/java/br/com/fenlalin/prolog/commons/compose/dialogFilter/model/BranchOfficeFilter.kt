/*
 * Filter entry for one branch office: a numeric id and a name, on top of Listable.
 */
package br.com.fenlalin.prolog.commons.compose.dialogFilter.model

import br.com.fenlalin.prolog.commons.compose.Listable

interface BranchOfficeFilter : Listable {
    val id: Long
    val name: String
}
