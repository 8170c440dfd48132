/*
 * Holds a group entry for the filter dialog. Its label is the name, and the mutable enabled flag
 * starts true.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model

import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.GroupFilter

data class GroupFilterDialog(
    override val id: Long,
    override val name: String,
    override val branchOfficeFilters: List<@JvmSuppressWildcards BranchOfficeFilterDialog>?,
    override var enabled: Boolean = true
) : GroupFilter {
    override val label: String
        get() = name
}
