/*
 * Builds view models for the visualization screen by passing the single stored movement process to
 * their constructor.
 */
package br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization.model.MovementProcessVisualizationDto

class MovementProcessVisualizationViewModelFactory(private val movementProcess: MovementProcessVisualizationDto) : ViewModelProvider.Factory {
    /**
     * The requested class must have a public constructor that takes exactly one
     * MovementProcessVisualizationDto. Otherwise getConstructor throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getConstructor(MovementProcessVisualizationDto::class.java).newInstance(movementProcess)
}
