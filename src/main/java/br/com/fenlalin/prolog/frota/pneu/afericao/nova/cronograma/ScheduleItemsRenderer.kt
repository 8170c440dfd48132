/*
 * Renders one lazy-list row: it looks up the item at the given index and passes it to the
 * activity's ScheduleItem. Both states are read through .value during composition, so a change to
 * either recomposes the row.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.InspectionItem

private class ScheduleItemsRenderer(
    val itemsToShow: List<InspectionItem>,
    val activity: InspectionScheduleActivity,
    val hideVehiclesWithInspectionUpToDate: MutableState<Boolean>,
    val searchText: MutableState<String>
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        it: Int
    ) {
        // An index outside 0 until itemsToShow.size throws IndexOutOfBoundsException.
        val item = itemsToShow[it]
        with(lazyItemScope) {
            activity.ScheduleItem(
                item = item,
                hideVehiclesWithInspectionUpToDate = hideVehiclesWithInspectionUpToDate.value,
                searchText = searchText.value
            )
        }
    }
}
