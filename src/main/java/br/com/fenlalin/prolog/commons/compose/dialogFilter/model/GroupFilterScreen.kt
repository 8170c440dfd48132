/*
 * Screen model for a group filter that shows its name as the Listable label.
 */
package br.com.fenlalin.prolog.commons.compose.dialogFilter.model

data class GroupFilterScreen (
    override val id: Long,
    override val name: String,
    override val branchOfficeFilters: List<BranchOfficeFilterScreen>?
) : GroupFilter {

    override val label: String
        get() = name

    /**
     * Declared in the body, so it is mutable, starts true and is left out of equals, hashCode and
     * copy.
     */
    override var enabled: Boolean = true
}
