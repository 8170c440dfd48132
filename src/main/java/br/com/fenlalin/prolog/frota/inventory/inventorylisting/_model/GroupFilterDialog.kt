/*
 * Carries a group's id, name and optional branch-office filters as a GroupFilter.
 */
package br.com.fenlalin.prolog.frota.inventory.inventorylisting._model

import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.BranchOfficeFilter
import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.GroupFilter

data class GroupFilterDialog(
    override val id: Long,
    override val name: String,
    override val branchOfficeFilters: List<BranchOfficeFilter>?,
    override var enabled: Boolean = true
) : GroupFilter {

    /**
     * Label mirrors name on every read, so the two never diverge.
     */
    override val label: String
        get() = name

}
