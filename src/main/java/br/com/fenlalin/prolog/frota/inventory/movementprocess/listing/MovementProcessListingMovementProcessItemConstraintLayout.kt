/*
 * Builds one movement-process row inside a caller's ConstraintLayout. The date, branch office and
 * creator are stacked on the left, a quantity and total-cost pair sits under them, and a type tag
 * is centred on the right. Each text goes through getHighlightedString with a bold label prefix
 * and the listing view model's search text. The tag colours come from extensions on the process
 * type that are declared in the listing. The class holds the layout scope and a callback, and
 * invoke resets the scope, creates references, places its children and finally calls
 * onHelpersChanged.
 */
package br.com.fenlalin.prolog.frota.inventory.movementprocess.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.compose.PrologRoundedTag
import br.com.fenlalin.prolog.commons.extension.getHighlightedString
import br.com.fenlalin.prolog.commons.util.CurrencyUtils
import br.com.fenlalin.prolog.commons.util.FormatUtils
import br.com.fenlalin.prolog.frota.inventory.movementprocess.listing.model.MovementProcessListingDto

/**
 * Conteúdo do item de processo de movimentação, montado dentro de um ConstraintLayout.
 */
internal class MovementProcessListingMovementProcessItemConstraintLayout(
    private val listing: MovementProcessListing,
    private val movementProcess: MovementProcessListingDto,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
) {

    /**
     * Must be called inside the content lambda of a ConstraintLayout, because it builds its
     * children into the given scope.
     */
    @Composable
    operator fun invoke() {
        // Running inside with(scope) makes createRefs and constrainAs resolve against the layout
        // scope handed in by the caller.
        with(scope) {
            // Clears references and helpers from the previous composition, so every recomposition
            // starts with an empty set of constraints.
            scope.reset()

            // One reference for each of the five children below. rLabel is used in the branch
            // office and creator constraints before the tag itself is declared. ConstraintLayout
            // allows this because it solves the constraints only after all children are declared.
            val (
                rDate,
                rBranchOffice,
                rCreateBy,
                rQttMovements,
                rLabel,
            ) = createRefs()

            // When viewModel is null the highlight text is an empty string, so no search term is
            // highlighted.
            Text(
                modifier = Modifier
                    .padding(bottom = dimensionResource(id = R.dimen.spacing_tiny))
                    .constrainAs(rDate) {
                        // Only start and top are linked, so the date keeps the width of its own
                        // text.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                text = (FormatUtils.getUserFriendlyDateFormatted(movementProcess.date)).getHighlightedString(searchText = listing.viewModel?.searchText ?: "", prefix = stringResource(R.string.text_movement_process_listing_date_label), prefixWeight = FontWeight.Bold),
            )

            Text(
                modifier = Modifier
                    .padding(bottom = dimensionResource(id = R.dimen.spacing_tiny))
                    .fillMaxWidth()
                    .constrainAs(rBranchOffice) {
                        top.linkTo(rDate.bottom)
                        // The branch office text is bounded between the parent start and the tag,
                        // so the ellipsis appears before the text runs under the tag.
                        linkTo(start = parent.start, end = rLabel.start)
                        width = Dimension.fillToConstraints
                    },
                text = (movementProcess.branchOffice.name).getHighlightedString(searchText = listing.viewModel?.searchText ?: "", prefix = stringResource(R.string.text_movement_process_listing_branch_office_label), prefixWeight = FontWeight.Bold),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Text(
                modifier = Modifier
                    .padding(bottom = dimensionResource(id = R.dimen.spacing_tiny))
                    .constrainAs(rCreateBy) {
                        // Each line links its top to the bottom of the line above. Date, branch
                        // office and creator therefore stack in that order, and a taller line
                        // pushes the ones below it down.
                        top.linkTo(rBranchOffice.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(rLabel.start)
                        // fillToConstraints stretches the width to the gap between parent start
                        // and the tag, so the name is cut at that edge with maxLines = 1.
                        width = Dimension.fillToConstraints
                    },
                text = (movementProcess.createdByUserName).getHighlightedString(searchText = listing.viewModel?.searchText ?: "", prefix = stringResource(R.string.text_movement_process_listing_created_by_label), prefixWeight = FontWeight.Bold),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The constrained modifier is built first and handed to the Row, so the quantity and
            // cost pair is placed below the creator line.
            Modifier
                .constrainAs(rQttMovements) {
                    start.linkTo(parent.start)
                    top.linkTo(rCreateBy.bottom)
                }.let {
                    // The two texts live inside this Row, so the Row is the only child here that
                    // ConstraintLayout places through rQttMovements.
                    Row(
                        modifier = it,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Both texts take weight 1f, so each gets half the row width.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = (movementProcess.movements.size.toString()).getHighlightedString(searchText = listing.viewModel?.searchText ?: "", prefix = stringResource(R.string.text_movement_process_listing_qtt_movements_label), prefixWeight = FontWeight.Bold)
                        )

                        // Custo total: soma de preço unitário × quantidade de cada movimentação.
                        var totalValue = 0.0
                        for (movement in movementProcess.movements) {
                            // The sum is done in Double, so rounding error can build up. An empty
                            // movements list gives 0.0. For example, 2 × 10.50 + 1 × 3.00 = 24.0.
                            totalValue += movement.unitPrice.toDouble() * movement.quantity
                        }
                        // The total is recomputed on every recomposition of this row; it is not
                        // remembered.
                        val totalValueFormated = CurrencyUtils.formatToDefaultLocaleCurrency(totalValue, true)

                        Text(
                            modifier = Modifier.weight(1f),
                            text = (totalValueFormated).getHighlightedString(searchText = listing.viewModel?.searchText ?: "", prefix = stringResource(R.string.text_movement_process_listing_total_cost_label), prefixWeight = FontWeight.Bold)
                        )
                    }
                }

            // getPrimaryColorFromType and getSecondaryColorFromType are reached through
            // with(listing), so they need the listing as a receiver. The primary colour is used
            // for both the tag text and its border, and the secondary colour for its background.
            val labelColor = with(listing) { movementProcess.type.getPrimaryColorFromType() }
            val labelSecondaryColor = with(listing) { movementProcess.type.getSecondaryColorFromType() }
            // Top and bottom are both linked to the parent, so the tag is centred vertically
            // across the three text lines. The fixed 100.dp width keeps the text columns the same
            // width for every type.
            PrologRoundedTag(
                modifier = Modifier.constrainAs(rLabel) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                labelText = stringResource(movementProcess.type.userFriendlyName),
                textColor = labelColor,
                borderColor = labelColor,
                backgroundColor = labelSecondaryColor,
                maxWidth = 100.dp
            )

            // The helpers hash of the scope is internal to ConstraintLayout, so the owner is told
            // after every rebuild of the constraints.
            onHelpersChanged()
        }
    }
}
