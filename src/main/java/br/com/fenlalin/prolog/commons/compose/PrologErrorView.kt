package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.fenlalin.prolog.R

/**
 * Built once at file level, so every error view shares this same lambda instance instead of
 * allocating a new one on each recomposition. The icon is tinted with the rejected-status color at
 * 64 dp.
 */
private val prologErrorViewLambda1 = @Composable {
    Image(
        modifier = Modifier.size(64.dp),
        painter = painterResource(R.drawable.ic_error_outline_black_24dp),
        colorFilter = ColorFilter.tint(colorResource(R.color.status_recusado)),
        contentDescription = "Icon informing that a error occurred"
    )
}
/**
 * RowScope receiver means this can only be passed where a row content slot is expected, such as a
 * button's content.
 */
private val prologErrorViewLambda2: @Composable RowScope.() -> Unit = {
    Text(
        modifier = Modifier.padding(vertical = 24.dp),
        text = stringResource(R.string.error_default),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center
    )
}
