/*
 * Shows one full-width, centred line of text from a string resource, in the secondary text colour
 * and with a small top spacing, all read from resources.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import br.com.fenlalin.prolog.R

@Composable
fun PrologEmptyListText() {
    // fillMaxWidth is what lets TextAlign.Center centre the text across the whole row instead of
    // within the text's own width.
    Text(
        text = stringResource(id = R.string.text_nenhum_resultado_encontrado),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(id = R.dimen.spacing_small),
            ),
        color = colorResource(id = R.color.secondary_text),
        textAlign = TextAlign.Center,
    )
}
