/*
 * Holds two composable lambdas for the category listing that take and capture no values: a
 * centered message in secondary text color for when no categories are found, and a blue-tinted
 * edit icon with horizontal padding. Each one reads its text, color or drawable from resources
 * when it is composed.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.fenlalin.prolog.R

/**
 * ComposableLambda instances that are shared between composable function bodies which allows them
 * to be shared between invocations of the containing function when they do not capture any
 * variables.
 */
internal object ComposableSingletonsCategoryListingActivityKt {
  /**
   * As a LazyItemScope extension, it is emitted as an item inside a lazy list; fillMaxWidth lets
   * the centered text span the whole row.
   */
  internal val noCategoriesFoundItem: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = stringResource(R.string.text_category_subcategory_listing_no_categories_found),
      modifier = Modifier.fillMaxWidth(),
      color = colorResource(id = R.color.secondary_text),
      textAlign = TextAlign.Center
    )
  }
  /**
   * The tint overrides the drawable's own colors with blue, and the 16dp padding applies only to
   * the start and end sides.
   */
  internal val editIcon: @Composable () -> Unit = {
    Image(
      painter = painterResource(id = R.drawable.ic_edit_white_24dp),
      contentDescription = "Button to close",
      colorFilter = ColorFilter.tint(Color.Blue),
      modifier = Modifier.padding(start = 16.dp, end = 16.dp)
    )
  }
}
