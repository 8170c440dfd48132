/*
 * Fills a LazyColumn with a header item built from the visualization, followed by one item per
 * movement of the view model's movement process.
 */
package br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

/**
 * Custom Lambda for creating the content of the LazyColumn
 */
private class MovementProcessLazyColumnContent(
    private val viewModel: MovementProcessVisualizationViewModel,
    private val visualization: MovementProcessVisualization,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            ActivityContentHeader(
                visualization = visualization
            )
        }

        val movements = viewModel.movementProcess.movements
        // The same list supplies the items and is also handed to MovementProcessItemContent, along
        // with the visualization.
        lazyColumn.items(
            items = movements,
            itemContent = MovementProcessItemContent(movements, visualization)
        )
    }
}
