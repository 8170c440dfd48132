/*
 * Wraps the view model so its movement process's group name serves as a Listable label.
 */
package br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization

import br.com.fenlalin.prolog.commons.compose.Listable

/**
 * Custom anonymous class for group listable property
 */
private class MovementProcessGroupListable(
    private val viewModel: MovementProcessVisualizationViewModel,
) : Listable {
    override val label: String
        get() = viewModel.movementProcess.groupDto.name

    /**
     * Starts enabled; nothing here changes it.
     */
    override var enabled: Boolean = true
}
