/*
 * Wraps the view model so its movement process's branch office name serves as a Listable label.
 */
package br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization

import br.com.fenlalin.prolog.commons.compose.Listable

/**
 * Custom anonymous class for branch office listable property
 */
private class MovementProcessBranchOfficeListable(
    private val viewModel: MovementProcessVisualizationViewModel,
) : Listable {
    /**
     * Re-read on each access, never cached.
     */
    override val label: String
        get() = viewModel.movementProcess.branchOffice.name

    override var enabled: Boolean = true
}
