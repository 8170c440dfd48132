/*
 * Acts as a layout callback that records the measured height of the expanded card row, in dp, into
 * a MutableState shared with other composables.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class CardExpandedRowHeightListener(
    private val localDensity: Density,
    private val rowHeight: MutableState<Dp>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        with(localDensity) {
            // The captured density converts pixels to dp; for example, 300 px at density 2.0 gives
            // 150 dp.
            val newRowHeight = coordinates.size.height.toDp()

            // The state is written only when the measured height differs from the stored one.
            if (rowHeight.value != newRowHeight) {
                rowHeight.value = newRowHeight
            }
        }
    }
}
