/*
 * Acts as a layout callback that stores the measured height of the colored indicator, converted to
 * dp, into a MutableState shared with other composables.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class ColoredIndicatorHeightListener(
    private val localDensity: Density,
    private val coloredIndicator: MutableState<Dp>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        with(localDensity) {
            // The density captured at construction converts pixels to dp; for example, 240 px at
            // density 3.0 becomes 80 dp.
            val newHeight = coordinates.size.height.toDp()
            // An equal height leaves the state untouched.
            if (coloredIndicator.value != newHeight) {
                coloredIndicator.value = newHeight
            }
        }
    }
}
