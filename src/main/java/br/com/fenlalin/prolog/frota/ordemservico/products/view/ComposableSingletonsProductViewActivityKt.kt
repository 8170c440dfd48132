/*
 * Holds four ready-made composable lambdas: a text label and an icon for an edit button, and the
 * same pair for a save button. Each is built once in this object, so every use shares one instance
 * instead of creating a new lambda on each composition. Each is typed as a function of the
 * Composer and an Int, so it can be passed wherever a composable content slot of that shape is
 * expected.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.fenlalin.prolog.R

@Suppress("ClassName", "UNCHECKED_CAST")
internal object `ComposableSingletonsProductViewActivityKt` {
  
  // "Edit" button label
  internal val editButtonLabel: Function2<Composer, Int, Unit> = composableLambdaInstance(1533937697, false) @Composable {
    // The font size comes from a dimension resource, and its raw number is reused as sp. For
    // example, a 16dp font_normal gives value 16f and then 16.sp, which still scales with the
    // user's font setting.
    Text(
        text = stringResource(id = R.string.text_commons_editar),
        fontSize = dimensionResource(id = R.dimen.font_normal).value.sp,
        fontWeight = FontWeight.Bold
    )
  } as Function2<Composer, Int, Unit>
  
  // "Edit" button icon
  internal val editButtonIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(-1586937820, false) @Composable {
    // The fixed 18dp size overrides the drawable's own size, so both button icons render at the
    // same dimensions.
    Icon(
        painter = painterResource(id = R.drawable.ic_edit_white_24dp),
        contentDescription = "Edit icon",
        modifier = Modifier.size(18.dp)
    )
  } as Function2<Composer, Int, Unit>
  
  // "Save" button label
  internal val saveButtonLabel: Function2<Composer, Int, Unit> = composableLambdaInstance(-1259824498, false) @Composable {
    // Same styling as the edit label, so both buttons match.
    Text(
        text = stringResource(id = R.string.text_commons_save),
        fontSize = dimensionResource(id = R.dimen.font_normal).value.sp,
        fontWeight = FontWeight.Bold
    )
  } as Function2<Composer, Int, Unit>
  
  // "Save" button icon
  internal val saveButtonIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(-85732719, false) @Composable {
    // Also 18dp, matching the edit icon.
    Icon(
        painter = painterResource(id = R.drawable.ic_check_white),
        contentDescription = "Save icon",
        modifier = Modifier.size(18.dp)
    )
  } as Function2<Composer, Int, Unit>
}
