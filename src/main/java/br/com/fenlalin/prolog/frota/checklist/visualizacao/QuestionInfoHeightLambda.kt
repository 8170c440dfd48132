package br.com.fenlalin.prolog.frota.checklist.visualizacao

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Reports the laid-out height of the question info to a callback.
 */
internal class QuestionInfoHeightLambda(
    private val localDensity: Density,
    private val onHeightChanged: Function1<Dp, Unit>
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Converts the measured height from pixels to Dp with the current density.
        val height: Dp = with(localDensity) { coordinates.size.height.toDp() }
        onHeightChanged.invoke(height)
    }
}
