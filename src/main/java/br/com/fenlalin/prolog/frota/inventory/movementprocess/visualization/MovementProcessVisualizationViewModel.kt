/*
 * Holds the movement process passed in by the factory so the visualization screen can read it.
 */
package br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization

import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization.model.MovementProcessVisualizationDto

class MovementProcessVisualizationViewModel(val movementProcess: MovementProcessVisualizationDto) : BaseViewModel()
