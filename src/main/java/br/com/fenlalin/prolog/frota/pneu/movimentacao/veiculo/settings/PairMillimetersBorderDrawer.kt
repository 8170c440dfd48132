/*
 * Lambda for drawing with content: it always renders the wrapped content, then overlays a border
 * in tagBackgroundColor only when config is DISTINCT_MILLIMETERS_IN_PAIR_TIRES.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

private class PairMillimetersBorderDrawer(
    private val config: RelocationSettingsConfig,
    private val dialog: RelocationSettingsDialog,
    private val tagBackgroundColor: Color,
) : (ContentDrawScope) -> Unit {
    override fun invoke(modifierContext: ContentDrawScope) {
        // The content is drawn first so that the border is painted on top of it rather than hidden
        // underneath.
        modifierContext.drawContent()
        if (config == RelocationSettingsConfig.DISTINCT_MILLIMETERS_IN_PAIR_TIRES) {
            with(dialog) { modifierContext.drawColoredBorder(tagBackgroundColor) }
        }
    }
}
