/*
 * Constraint block for the header's left row: it spans the parent's full height and runs from the
 * parent's start up to the start of row2.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ItemHeaderContentConstrainRow(
    private val row2: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(row2.start)
            // fillToConstraints sizes the width to exactly the gap left of row2, so a long label
            // cannot push under the tag.
            width = Dimension.fillToConstraints
        }
    }

}
