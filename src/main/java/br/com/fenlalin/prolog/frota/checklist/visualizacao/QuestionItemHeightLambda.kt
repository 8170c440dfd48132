/*
 * Stores a reported height in a Dp state and writes only when the value differs, so an equal
 * height causes no state write.
 */
package br.com.fenlalin.prolog.frota.checklist.visualizacao

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

internal class QuestionItemHeightLambda(
    private val columnContentHeight: MutableState<Dp>
) : Function1<Dp, Unit> {
    override fun invoke(height: Dp) {
        if (height != columnContentHeight.value) {
            columnContentHeight.value = height
        }
    }
}
