/*
 * Fills a lazy list with inventory cards. It keeps only the view model's inventories that the
 * activity's anyMatch accepts, then emits one card per match, or a single empty-state item when
 * none match. The activity draws each card's body, and each card's edit button builds dialog info
 * through the activity and stores it in the view model.
 */
package br.com.fenlalin.prolog.frota.inventory.inventorylisting

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.compose.PrologCardView

internal class InventoriesLazyListContent(
    private val viewModel: InventoryListingViewModel,
    private val activity: InventoryListingActivity
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val matchedList = viewModel.availableInventories.filter {
            activity.anyMatch(viewModel, it)
        }
        // With no matches, one placeholder item is shown in place of an empty list.
        if (matchedList.isEmpty()) {
            scope.item {
                emptyInventoryListItem()
            }
        } else {
            scope.items(matchedList.size) { index ->
                val item = matchedList[index]
                // The edit button passes the index within the filtered list rather than within
                // availableInventories, so the two differ whenever filters hide items.
                PrologCardView(
                    modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.spacing_tiny),
                            vertical = dimensionResource(id = R.dimen.spacing_tiny)
                        ),
                    onEditButtonClicked = { viewModel.inventoryEditionDialogInfo = activity.createEditionDialogInfo(index, item) }
                ) {
                    activity.InventoryCardBody(item, viewModel)
                }
            }
        }
    }
}
