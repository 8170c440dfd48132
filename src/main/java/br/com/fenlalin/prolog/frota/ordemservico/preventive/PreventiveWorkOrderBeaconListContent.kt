/*
 * Builds the vehicle list: it takes the view model's available items, keeps those matching the
 * selected status option and then the search text, and emits one vehicle row followed by a small
 * spacer for each match, after a leading empty item.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.compose.FilterRadioGroupItem

/**
 * Função responsável por montar o conteúdo das listas da tela.
 */
internal class PreventiveWorkOrderBeaconListContent(
    private val viewModel: PreventiveWorkOrderBeaconViewModel,
    private val activity: PreventiveWorkOrderBeaconActivity,
    private val filterOptionSelected: MutableState<FilterRadioGroupItem>,
    private val searchText: MutableState<String>
) : (LazyListScope) -> Unit {

    override fun invoke(scopeList: LazyListScope) = with(scopeList) {
        // Empty leading item that occupies the first list slot.
        item {
        }

        val availableItems = viewModel.availableItems
            .filter {
                // The status filter runs before the search filter; when nothing matches, no rows
                // are emitted.
                activity.filterableStatusMatches(filterOptionSelected.value, it)
            }
            .filter { dto ->
                activity.matchesSearchText(searchText.value, dto)
            }

        // With null keys, rows are identified by position; contentType resolves to null for every
        // row.
        items(
            count = availableItems.size,
            key = null,
            contentType = ItemKeyLookup(
                key = { null },
                items = availableItems
            ),
            itemContent = { i: Int ->
                activity.VehicleItem(viewModel, availableItems[i], searchText.value)

                Spacer(Modifier.height(dimensionResource(R.dimen.spacing_small)))
            }
        )
    }
}
