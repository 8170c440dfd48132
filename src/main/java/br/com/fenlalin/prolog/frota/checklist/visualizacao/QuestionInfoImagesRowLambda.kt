/*
 * Fills a lazy list with one image entry per URL held in the given state. Each entry gets the
 * whole URL list, its own index and the shared fullscreen media list.
 */
package br.com.fenlalin.prolog.frota.checklist.visualizacao

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.model.FullscreenViewerMedia

internal class QuestionInfoImagesRowLambda(
    private val imagesUrlsState: MutableState<List<String>?>,
    private val activity: ChecklistViewActivity,
    private val imagesFullScreenDto: ArrayList<FullscreenViewerMedia>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // The count and each entry read the state's current value. A null list yields no entries.
        lazyListScope.items(
            count = imagesUrlsState.value?.size ?: 0,
            itemContent = { index ->
                activity.QuestionImages(
                    imagesUrlsState.value,
                    index,
                    imagesFullScreenDto
                )
            }
        )
    }
}
