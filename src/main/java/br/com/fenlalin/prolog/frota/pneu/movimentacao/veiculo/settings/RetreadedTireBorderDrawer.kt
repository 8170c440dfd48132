/*
 * Lambda for drawing with content, tied to the retreaded-tire rule: it renders the wrapped
 * content, then adds a border in tagBackgroundColor only when config is
 * RETREADED_TIRE_IN_STEERING_AXLE.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

private class RetreadedTireBorderDrawer(
    private val config: RelocationSettingsConfig,
    private val dialog: RelocationSettingsDialog,
    private val tagBackgroundColor: Color,
) : (ContentDrawScope) -> Unit {
    override fun invoke(modifierContext: ContentDrawScope) {
        modifierContext.drawContent()
        if (config == RelocationSettingsConfig.RETREADED_TIRE_IN_STEERING_AXLE) {
            with(dialog) { modifierContext.drawColoredBorder(tagBackgroundColor) }
        }
    }
}
