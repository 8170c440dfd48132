/*
 * Supplies reusable composable lambdas for the inspection schedule screen: texts for the ignore
 * and resolve buttons, a lazy list item shown when a list is empty, and a 24 dp search icon.
 * Button labels are uppercased with Locale.ROOT, so the casing does not change with the device
 * language.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.compose.PrologEmptyListText

import java.util.Locale

/**
 * Composable lambdas shared by the inspection schedule screen.
 */


internal val ignoreAlertButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(
            id = R.string.text_afericao_ignore
        ).run { uppercase(Locale.ROOT) },
        color = colorResource(id = R.color.prolog_dark_greyzy)
    )
}


/**
 * This follows the same pattern as the ignore button. Only the string and colour resources differ,
 * so both buttons render matching uppercase labels.
 */
internal val resolveIssuesButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(
            id = R.string.text_afericao_resolve
        ).run { uppercase(Locale.ROOT) },
        color = colorResource(id = R.color.login_text_color)
    )
}


/**
 * The LazyItemScope receiver lets this be passed directly as item content inside a lazy list.
 */
internal val emptyListItem: @Composable LazyItemScope.() -> Unit = {
    PrologEmptyListText()
}

// Search field icon
internal val searchIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_search_gray),
        contentDescription = "Search icon illustrating the search field",
        modifier = Modifier.size(24.dp)
    )
}
