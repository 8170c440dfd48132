/*
 * Registered as a layout-coordinates callback, it converts the measured element height from pixels
 * to Dp with the supplied Density and stores it in a shared MutableState.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

private class ConfirmButtonsHeightCallback(
    private val localDensity: Density,
    private val confirmAndCancelButtonsTotalHeight: MutableState<Dp>,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        val screenHeight = with(localDensity) { coordinates.size.height.toDp() }
        // Repeated layout passes at the same height leave the state untouched, because it is
        // written only when the value differs.
        if (confirmAndCancelButtonsTotalHeight.value != screenHeight) {
            confirmAndCancelButtonsTotalHeight.value = screenHeight
        }
    }
}
