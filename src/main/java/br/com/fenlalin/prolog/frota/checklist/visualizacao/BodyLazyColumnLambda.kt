/*
 * Fills the checklist view's lazy list with one header item built from the view model, followed by
 * one item per form answer.
 */
package br.com.fenlalin.prolog.frota.checklist.visualizacao

import androidx.compose.foundation.lazy.LazyListScope

internal class BodyLazyColumnLambda(
    private val viewModel: ChecklistViewViewModel,
    private val activity: ChecklistViewActivity
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            activity.ChecklistHeaderInfo(viewModel)
        }
        // With no checklist loaded the count is zero, so no answer item is composed.
        lazyListScope.items(
            count = viewModel.dto?.formItemsAnswers?.size ?: 0,
            itemContent = { index ->
                activity.QuestionItem(
                    viewModel.dto!!.formItemsAnswers[index]
                )
            }
        )
    }
}
