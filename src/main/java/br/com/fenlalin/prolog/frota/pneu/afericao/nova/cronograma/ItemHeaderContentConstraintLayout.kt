/*
 * Draws the header of one inspection item inside a caller's ConstraintLayout. The left row shows a
 * colored status bar, the item label and the vehicle count, and the right row shows a health tag
 * and an expand arrow. A when block picks the bar color, tag colors and tag text from the item's
 * deadline status. The left column's measured height goes through
 * ItemHeaderContentDensityCoordinates into the shared itemHeight state. The next composition reads
 * that height back as the bar's height, so the bar grows to match the column after one extra pass.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.PrologExpandableArrow
import br.com.fenlalin.prolog.commons.compose.PrologRoundedTag
import br.com.fenlalin.prolog.commons.extension.fromHex
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.InspectionItem

/**
 * scope must be the scope of the ConstraintLayout this header is drawn in. itemHeight is shared
 * state: the column's position callback writes it and the status bar reads it.
 */
internal class ItemHeaderContentConstraintLayout(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val item: InspectionItem,
    private val activity: InspectionScheduleActivity,
    private val itemHeight: MutableState<Dp>,
    private val expandedInspectionItem: Boolean
) {
    @Composable
    fun Content() {
        with(scope) {
            // Clears the references from the previous composition so createRefs starts fresh
            // instead of accumulating on each recomposition.
            reset()
            // row1 holds the bar and label column; row2 holds the tag and arrow and is constrained
            // first against the parent, while row1 is bounded by it.
            val (row1, row2) = createRefs()

            val color: Color
            val tagColor: Color
            val backgroundHealthColor: Color
            val text: String

            // The branches are checked in order: all on deadline gives green, all out of deadline
            // gives red, and any other mix falls through to yellow.
            when {
                item.isAllVehiclesOnDeadline() -> {
                    color = colorResource(id = R.color.success_green)
                    tagColor = colorResource(id = R.color.cronograma_modelo_veiculo_todos_prazo_ok)
                    backgroundHealthColor = Color.fromHex("#d5f4e2")
                    text = stringResource(id = R.string.text_pneu_afericao_cronograma_modelo_todos_prazo_ok)
                }

                item.isAllVehiclesOutOfDeadline() -> {
                    color = colorResource(id = R.color.danger_red)
                    tagColor = colorResource(id = R.color.cronograma_modelo_veiculo_todos_fora_prazo)
                    backgroundHealthColor = Color.fromHex("#fadbd8")
                    text = stringResource(id = R.string.text_pneu_afericao_cronograma_modelo_todos_fora_prazo)
                    activity.viewModel.updateAllVehiclesOutOfDeadline(true)
                }

                else -> {
                    color = colorResource(id = R.color.warning_yellow)
                    tagColor = colorResource(id = R.color.cronograma_modelo_veiculo_alguns_fora_prazo)
                    backgroundHealthColor = Color.fromHex("#fcf3cf")
                    text = stringResource(id = R.string.text_pneu_afericao_cronograma_modelo_alguns_fora_prazo)
                    activity.viewModel.updateAllVehiclesOutOfDeadline(true)
                }
            }

            // Keyed on row2, so the same constraint object is reused while the reference is
            // unchanged and rebuilt if createRefs hands out a new one.
            val constrainRow = remember(row2) { ItemHeaderContentConstrainRow(row2) }
            Row(
                modifier = Modifier.constrainAs(row1, constrainRow),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                // Barra de status com a altura medida da coluna ao lado
                Spacer(
                    modifier = Modifier
                        .background(color)
                        .height(itemHeight.value)
                        .width(4.dp)
                )
                // Density is read here so pixel heights are turned into dp for the current screen;
                // the callback below is rebuilt when density changes.
                val localDensity = LocalDensity.current
                // onGloballyPositioned comes before the padding modifiers, so the reported height
                // includes the 12dp top and bottom padding: 40dp of text reports 64dp, and the bar
                // becomes 64dp.
                Column(
                    modifier = Modifier
                        .onGloballyPositioned(
                            remember(localDensity) {
                                ItemHeaderContentDensityCoordinates(
                                    localDensity,
                                    itemHeight
                                )
                            }
                        )
                        .padding(start = 12.dp)
                        .padding(vertical = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = item.itemLabel,
                        fontSize = dimensionResource(id = R.dimen.font_large).value.sp
                    )
                    // The first count picks the plural form and the second fills the number into
                    // the text, so 1 vehicle and 3 vehicles get different wording.
                    Text(
                        text = pluralStringResource(
                            R.plurals.plurals_pneu_afericao_cronograma_qtd_veiculos_modelo,
                            item.vehicles.size,
                            item.vehicles.size
                        ),
                        color = colorResource(id = R.color.secondary_text),
                        fontSize = dimensionResource(id = R.dimen.font_small).value.sp
                    )
                }
            }
            // Linking both top and bottom to the parent centers row2 vertically, while its end is
            // pinned to the parent's end.
            Row(
                modifier = Modifier
                    .constrainAs(row2) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(end = dimensionResource(id = R.dimen.spacing_small)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // tagColor is used for both the text and the border, with backgroundHealthColor as
                // the fill, all taken from the same when branch.
                PrologRoundedTag(
                    labelText = text,
                    fontSize = 10.sp,
                    textColor = tagColor,
                    borderColor = tagColor,
                    backgroundColor = backgroundHealthColor,
                    horizontalPadding = 8.dp,
                    verticalPadding = 3.dp,
                )
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_normal)))
                // The arrow only reflects expandedInspectionItem; the expanded state is owned by
                // whoever builds this header.
                PrologExpandableArrow(isExpanded = expandedInspectionItem)
            }
        }
    }
}
