/*
 * Draws a fixed-size rounded tire badge and chooses its text. PrologTireView builds a 65x25 dp
 * bordered box. When a tire is present, it covers the box with a texture image. When a tire is
 * present or showEmptyLabel is true, it overlays a bold label. The label comes from
 * constructLabel, which returns the not-present string, an empty string, or the tire field chosen
 * by labelType.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings.Tire

/**
 * With a null tire and showEmptyLabel false, nothing is drawn inside, so only the empty bordered
 * box appears.
 */
@Composable
fun PrologTireView(
    tire: Tire?,
    labelType: TireViewLabelType = TireViewLabelType.SERIAL_NUMBER,
    showEmptyLabel: Boolean = false
) {
    Box(
        modifier = Modifier
            .size(width = 65.dp, height = 25.dp)
            .border(
                width = 1.dp,
                color = Color.Black,
                shape = RoundedCornerShape(5.dp)
            )
            .background(
                color = colorResource(id = R.color.movimentacao_config_tire),
                shape = RoundedCornerShape(5.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The label shows for a missing tire only when showEmptyLabel is true, while the texture
        // needs an actual tire.
        if(tire != null || showEmptyLabel) {
            if (tire != null)
                Image(
                    painter = painterResource(id = R.drawable.img_tire_texture),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            colorResource(id = R.color.movimentacao_config_tire),
                            shape = RoundedCornerShape(5.dp)
                        )
                )

            val legibleLabel = constructLabel(labelType, tire, showEmptyLabel)
            // The dimension's number is reused as sp rather than dp, so the label scales with the
            // user's font size setting.
            val fontSize = dimensionResource(id = R.dimen.font_tiny).value.sp
            Text(
                text = legibleLabel,
                modifier = Modifier.align(Alignment.Center),
                fontSize = fontSize,
                fontWeight = FontWeight.Bold,
                style = TextStyle(color = Color.Black)
            )
        }
    }
}

/**
 * The null cases are checked first, so the labelType branch can read tire fields without null
 * checks through a smart cast.
 */
private fun constructLabel(
    labelType: TireViewLabelType,
    tire: Tire?,
    showEmptyLabel: Boolean
) = when {
    // This string is read through the application context rather than a Compose string resource.
    tire == null && showEmptyLabel -> ProLogApplication.getContext().getString(R.string.text_pneu_nao_presente)
    tire == null -> ""
    else -> when (labelType) {
        TireViewLabelType.TIRE_SIZE -> tire.legibleTireSize
        TireViewLabelType.SERIAL_NUMBER -> tire.serialNumber
        TireViewLabelType.THREAD_DEPTH -> StringBuilder().apply {
            // For example, a minor depth of 3.5 and a null mayor depth give "3.5 | N/A".
            append("${tire.minorThreadDepth ?: "N/A"} | ")
            append(tire.mayorThreadDepth ?: "N/A")
        }.toString()
    }
}
