package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import br.com.fenlalin.prolog.R

/**
 * Font size comes from a dimension resource, and only its numeric value is reused as sp. A 14 dp
 * resource therefore becomes 14 sp, so any text scaling applies to the sp value.
 */
private val finalizarButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.text_commons_finalizar_caps),
        color = colorResource(id = R.color.prolog_normal_blue),
        fontSize = dimensionResource(id = R.dimen.font_normal).value.sp,
        fontWeight = FontWeight.SemiBold
    )
}
