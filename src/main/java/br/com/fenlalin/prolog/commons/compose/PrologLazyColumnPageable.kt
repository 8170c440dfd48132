package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import br.com.fenlalin.prolog.R

/**
 * Row content for the load-more control, declared with a RowScope receiver so it fits a button
 * content slot; kept at file level so recompositions reuse one instance.
 */
private val loadMoreText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.text_commons_carregar_mais),
        color = colorResource(id = R.color.black),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}
