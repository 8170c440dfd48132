/*
 * Builds the checklist view's top bar from the view model's checklist data. The activity builds
 * the subtitle only once that data is non-null, and the bar's back action closes the activity.
 */
package br.com.fenlalin.prolog.frota.checklist.visualizacao

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.compose.VelsaVioBar
import br.com.fenlalin.prolog.commons.extension.finishWithAnimatedSlide

internal class ActivityContentLambda(
    private val viewModel: ChecklistViewViewModel,
    private val activity: ChecklistViewActivity
) {
    @Composable
    operator fun invoke() {
        // Shows a loading text as title until the checklist's vehicle plate is known.
        VelsaVioBar(
            viewModel.dto?.vehicle?.licensePlate ?: stringResource(R.string.text_checklist_carregando_dots),
            if (viewModel.dto != null) activity.createSubtitle() else null,
            {
                // Closes the activity with an animated slide.
                activity.finishWithAnimatedSlide()
            }
        )
    }
}
