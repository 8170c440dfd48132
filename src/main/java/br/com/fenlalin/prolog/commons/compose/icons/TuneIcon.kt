package br.com.fenlalin.prolog.commons.compose.icons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * Built on the first read of Icons.Filled.Tune and reused for every later read.
 */
private var tuneIcon: ImageVector? = null

/**
 * Ícone "ajustes" (três controles deslizantes), o mesmo desenho do Icons.Filled.Tune do pacote
 * de ícones estendido, que não está entre as bibliotecas do projeto.
 */
val Icons.Filled.Tune: ImageVector
    get() {
        tuneIcon?.let { return it }
        // 24 dp on a 24×24 viewport: the path coordinates map one unit to one dp.
        val icon = ImageVector.Builder(
            name = "Filled.Tune",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).addPath(
            pathData = addPathNodes(
                "M3,17v2h6v-2L3,17zM3,5v2h10L13,5L3,5zM13,21v-2h8v-2h-8v-2h-2v6h2zM7,9v2L3,11v2h4v2h2L9,9L7,9z" +
                    "M21,13v-2L11,11v2h10zM15,9h2L17,7h4L21,5h-4L17,3h-2v6z"
            ),
            fill = SolidColor(Color.Black)
        ).build()
        tuneIcon = icon
        return icon
    }
