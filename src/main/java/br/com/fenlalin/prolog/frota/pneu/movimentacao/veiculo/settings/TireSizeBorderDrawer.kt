/*
 * Lambda for drawing with content, tied to the tire-size rule: it paints the wrapped content, then
 * adds a tagBackgroundColor border only for DISTINCT_TIRE_SIZE_IN_SAME_AXLE.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

private class TireSizeBorderDrawer(
    private val config: RelocationSettingsConfig,
    private val dialog: RelocationSettingsDialog,
    private val tagBackgroundColor: Color,
) : (ContentDrawScope) -> Unit {
    override fun invoke(modifierContext: ContentDrawScope) {
        // For every other config, only the content is drawn.
        modifierContext.drawContent()
        if (config == RelocationSettingsConfig.DISTINCT_TIRE_SIZE_IN_SAME_AXLE) {
            with(dialog) { modifierContext.drawColoredBorder(tagBackgroundColor) }
        }
    }
}
