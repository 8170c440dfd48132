/*
 * Used as an onGloballyPositioned callback, it converts the node's pixel height to dp and stores
 * it in the shared itemHeight state.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class ItemHeaderContentDensityCoordinates(
    private val localDensity: Density,
    private val itemHeight: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val dp = localDensity.run { coordinates.size.height.toDp() }
        // Writing only on change avoids recomposing again when the height is stable.
        if (itemHeight.value != dp) {
            itemHeight.value = dp
        }
    }

}
