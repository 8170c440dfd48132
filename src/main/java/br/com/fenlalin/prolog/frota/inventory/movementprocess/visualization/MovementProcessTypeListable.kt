/*
 * Wraps the view model so its movement process type, passed through the visualization's getString,
 * serves as a Listable label.
 */
package br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization

import br.com.fenlalin.prolog.commons.compose.Listable

/**
 * Custom anonymous class for field listable property
 */
private class MovementProcessTypeListable(
    private val visualization: MovementProcessVisualization,
    private val viewModel: MovementProcessVisualizationViewModel,
) : Listable {
    override val label: String
        get() = visualization.getString(viewModel.movementProcess.type.userFriendlyName)

    /**
     * Starts enabled; nothing here changes it.
     */
    override var enabled: Boolean = true
}
