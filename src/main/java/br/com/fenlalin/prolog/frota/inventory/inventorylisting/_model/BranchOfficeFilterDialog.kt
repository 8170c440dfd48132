package br.com.fenlalin.prolog.frota.inventory.inventorylisting._model

import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.BranchOfficeFilter

/**
 * Branch office entry for the shared filter dialog; enabled is mutable so the dialog can toggle it
 * in place, and defaults to true so new branch offices start selectable.
 */
data class BranchOfficeFilterDialog(
    override val id: Long,
    override val name: String,
    override var enabled: Boolean = true
) : BranchOfficeFilter {

    /**
     * The dialog shows the branch office's name as its label.
     */
    override val label: String
        get() = name
}
