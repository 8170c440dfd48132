package br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization.model.MovementDto

/**
 * Header of the movement process screen: general info, the process data and the movements title.
 */
@Composable
internal fun ActivityContentHeader(visualization: MovementProcessVisualization) {
    // The sections render in this order: general info, then process data, then the movements
    // title.
    visualization.GeneralInfoHeader()
    visualization.MovementProcessInfo()
    visualization.MovementsHeader()
}

/**
 * Row content for one movement of the process.
 */
internal fun MovementProcessItemContent(
    movements: List<MovementDto>,
    visualization: MovementProcessVisualization,
): @Composable LazyItemScope.(MovementDto) -> Unit = { movement ->
    visualization.MovementInfo(movement)
}
