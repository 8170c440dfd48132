/*
 * Opens a modal dialog that lets the user pick one entry from a list of Listable items by typing a
 * filter. The typed text lives in remembered state local to this composable. Every recomposition
 * filters itemsList by a case-insensitive substring match on label and renders the matching items
 * in a lazy list with the match highlighted, or a no-results line when nothing matches. Choosing
 * an enabled entry calls onItemSelected and clears the filter. Dismissing calls onDismissRequest
 * and clears it too. Taking the dialog off screen after a selection is left to the caller, who
 * decides whether to keep composing it.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.extension.fromHex
import br.com.fenlalin.prolog.commons.extension.getHighlightedString

/**
 * [PrologSearchDialog] composable function to be used in a ui that needs to use a simple search box.
 * This composable function is a modal dialog that will allow the user to select an item from a list of items.
 * When the user selects an item, it is passed to [onItemSelected] and the search text is cleared.
 *
 * @param searchBoxTitle The title of the search box
 * @param searchBoxSearchFieldHint The hint to be displayed in the search field
 * @param itemsList The list of items to be displayed in the search box
 * @param onItemSelected The function to be called when an item is selected
 * @param onDismissRequest The function to be called when the dialog is dismissed
 */
@Composable
fun PrologSearchDialog(
    searchBoxTitle: String,
    searchBoxSearchFieldHint: String,
    itemsList: List<Listable>,
    onItemSelected: (item: Listable) -> Unit,
    onDismissRequest: () -> Unit = {}
) {
    // Starts empty. Since an empty string is contained in every label, the full list shows until
    // the user types.
    var searchText by remember { mutableStateOf("") }

    // Back presses and taps outside the dialog land here. The caller is told first, and then the
    // filter is reset, so a dialog kept on screen starts over with the full list.
    Dialog(
        onDismissRequest = {
            onDismissRequest()
            searchText = ""
        }
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize()
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The dimension's dp number is reused as an sp value, so a 20dp dimension gives
                // 20.sp and the title follows the user's font scale.
                Text(
                    text = searchBoxTitle,
                    modifier = Modifier.padding(
                        start = 12.dp,
                        top = 16.dp
                    ),
                    color = colorResource(id = R.color.primary_text),
                    fontSize = dimensionResource(id = R.dimen.font_large).value.sp,
                    fontWeight = FontWeight.Bold
                )

                Row(
                    modifier = Modifier
                        .padding(
                            start = 12.dp,
                            top = 8.dp,
                            end = 16.dp,
                            bottom = 8.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the field all the row width left after the search image and
                    // its 12dp start padding. Each edit goes straight into searchText, which
                    // re-runs the filter below.
                    PrologTextField(
                        modifier = Modifier.weight(1.0f),
                        text = searchText,
                        onTextChanged = { searchText = it },
                        placeholder = searchBoxSearchFieldHint,
                        fontSize = dimensionResource(id = R.dimen.font_normal).value.sp
                    )

                    Image(
                        painter = painterResource(id = R.drawable.ic_search_gray),
                        contentDescription = "Image to illustrate the search field",
                        modifier = Modifier
                            .padding(
                                start = 12.dp
                            )
                            .size(25.dp)
                    )
                }

                // A 1dp light line separates the search row from the results.
                Divider(
                    color = Color.fromHex("#eaeaea"),
                    thickness = 1.dp
                )

                // Recomputed on every recomposition, keeping the order of itemsList. For example,
                // labels ["Placa ABC", "Frota 12"] with searchText "abc" keep only "Placa ABC",
                // because ignoreCase makes the match case-blind.
                val filteredItemsToShow = itemsList.filter {
                    it.label.contains(
                        searchText,
                        ignoreCase = true
                    )
                }

                LazyColumn(
                    modifier = Modifier
                        .padding(
                            bottom = dimensionResource(id = R.dimen.spacing_small)
                        )
                ) {
                    // Covers both an empty itemsList and a filter that matches nothing. The
                    // preview passes an empty list, so it shows this message.
                    if (filteredItemsToShow.isEmpty()) {
                        item {
                            Text(
                                modifier = Modifier
                                    .padding(
                                        start = dimensionResource(id = R.dimen.spacing_normal),
                                        top = 32.dp,
                                        bottom = 32.dp
                                    ),
                                text = "Nenhum resultado encontrado.",
                                color = colorResource(id = R.color.tertiary_text)
                            )
                        }
                    } else {
                        // No key is given, so rows are identified by their position in the
                        // filtered list.
                        items(filteredItemsToShow) { item ->
                            val label = item.label.getHighlightedString(searchText)
                            // Color.Unspecified lets enabled items take the default text color.
                            // Disabled ones are greyed with the tertiary color, matching the click
                            // being turned off below.
                            val itemTextColor = if (item.enabled) {
                                Color.Unspecified
                            } else {
                                colorResource(id = R.color.tertiary_text)
                            }

                            // A selection reports the whole item first and then clears the filter,
                            // so the list returns to all items if the dialog stays open.
                            Text(
                                text = label,
                                modifier = Modifier
                                    // if the clickable modifier is not set with enabled as false there is no way
                                    // to disable the click event of the item
                                    .clickable(
                                        interactionSource = remember {
                                            // One interaction source per row, remembered within
                                            // that row's item scope, so each row's ripple tracks
                                            // only its own presses.
                                            MutableInteractionSource()
                                        },
                                        indication = ripple(
                                            bounded = true
                                        ),
                                        enabled = item.enabled,
                                        onClick = {
                                            onItemSelected(item)
                                            searchText = ""
                                        }
                                    )
                                    .padding(
                                        start = dimensionResource(id = R.dimen.spacing_normal),
                                        top = dimensionResource(id = R.dimen.spacing_small),
                                        bottom = dimensionResource(id = R.dimen.spacing_small)
                                    )
                                    .fillMaxWidth(),
                                color = itemTextColor
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun PrologSearchDialogPreview() {
    // Uses an empty itemsList, so the preview renders the no-results message.
    PrologSearchDialog(
        searchBoxTitle = "Teste",
        searchBoxSearchFieldHint = "teste",
        itemsList = emptyList(),
        onItemSelected = {},
        onDismissRequest = {}
    )
}
