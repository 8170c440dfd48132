/*
 * Draws one vehicle axle as a vertical column, with one side's tires above a thick central bar and
 * the other side's tires below it. Each tire position number holds the side in its tens digit and
 * the slot within that side in its units digit. PrologAxleView uses this to split the tires and
 * the excluded-label positions by side. Each side column then walks its slots and picks the tire
 * whose units digit matches. The configuration chooses the label type shown on every tile, and the
 * empty-label flag can be switched off for single positions.
 */
package br.com.fenlalin.prolog.commons.compose.axleview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import br.com.fenlalin.prolog.commons.compose.PrologTireView
import br.com.fenlalin.prolog.commons.compose.TireViewLabelType
import br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings.RelocationSettingsConfig
import br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings.Tire

/**
 * Divisor that shares the axle's positions equally between its two sides.
 */
private const val NUMBER_OF_SIDES = 2

@Composable
fun PrologAxleView(
    listOfTires: List<Tire>,
    quantityOfPositionsInAxle: Int,
    configurationToDecorate: RelocationSettingsConfig?,
    showTiresEmptyLabel: Boolean = false,
    positionsToDoNotShowEmptyLabel: List<Int>? = listOf()){
    // A tire whose tens digit matches neither side ends up in neither list and is never drawn.
    val topSideTires = listOfTires.filter { isTireOnTopSide(it) }
    val bottomSideTires = listOfTires.filter { isTireOnBottomSide(it) }
    // Integer division: 4 positions give 2 slots per side, and 5 also gives 2, so the remainder
    // gets no slot.
    val quantityOfPositionsAvailablePerSide : Int =
        quantityOfPositionsInAxle / NUMBER_OF_SIDES
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){

        TopSideTires(
            topSideTires,
            configurationToDecorate,
            quantityOfPositionsAvailablePerSide,
            showTiresEmptyLabel,
            getTopSidePositionsToDoNotShowEmptyLabel(positionsToDoNotShowEmptyLabel)
        )
        // Tall bar between the two sides; it is drawn even when a side has no slots.
        Divider(
            modifier = Modifier
                .width(5.dp)
                .height(60.dp)
                .align(Alignment.CenterHorizontally),
            color = Color.Black,
            thickness = 5.dp,
            startIndent = 0.dp
        )

        BottomSideTires(
            bottomSideTires,
            configurationToDecorate,
            quantityOfPositionsAvailablePerSide,
            showTiresEmptyLabel,
            getBottomSidePositionsToDoNotShowEmptyLabel(positionsToDoNotShowEmptyLabel)
        )
    }
}

@Composable
private fun TopSideTires(
    topSideTires: List<Tire>,
    configurationToDecorate: RelocationSettingsConfig?,
    quantityOfPositionsAvailableForTopSide: Int,
    showTiresEmptyLabel: Boolean,
    positionsToDoNotShowEmptyLabel: List<Int>?
){
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        // Slots are listed from 1 downward, so the highest slot sits next to the central bar and
        // slot 1 is outermost.
        for (position in 1..quantityOfPositionsAvailableForTopSide){
            InternalPrologTireView(
                topSideTires, position,
                positionsToDoNotShowEmptyLabel,
                showTiresEmptyLabel, configurationToDecorate
            )
            // The short spacer goes only between tiles, never after the last one, so a single slot
            // draws no spacer and zero slots draw nothing.
            if (position != quantityOfPositionsAvailableForTopSide) {
                Divider(
                    modifier = Modifier
                        .width(5.dp)
                        .height(4.dp)
                        .align(Alignment.CenterHorizontally),
                    color = Color.Black,
                    thickness = 5.dp,
                    startIndent = 0.dp
                )
            }
        }
    }
}

@Composable
private fun BottomSideTires(
    bottomSideTires: List<Tire>,
    configurationToDecorate: RelocationSettingsConfig?,
    quantityOfPositionsAvailableForBottomSide: Int,
    showTiresEmptyLabel: Boolean,
    positionsToDoNotShowEmptyLabel: List<Int>?
){
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        // Counting down mirrors the top side and keeps slot 1 outermost: with 2 slots the order
        // from the bar outward is 2, then 1.
        for (position in quantityOfPositionsAvailableForBottomSide downTo 1){
            InternalPrologTireView(
                bottomSideTires, position,
                positionsToDoNotShowEmptyLabel, showTiresEmptyLabel, configurationToDecorate
            )
            if ( position != 1)
                Divider(
                    modifier = Modifier
                        .width(5.dp)
                        .height(4.dp)
                        .align(Alignment.CenterHorizontally),
                    color = Color.Black,
                    thickness = 5.dp,
                    startIndent = 0.dp
                )
        }
    }
}

@Composable
private fun InternalPrologTireView(
    tires: List<Tire>,
    position: Int,
    positionsToDoNotShowEmptyLabel: List<Int>?,
    showTiresEmptyLabel: Boolean,
    configurationToDecorate: RelocationSettingsConfig?
) {
    // Null when no tire on this side has the slot's units digit; the tile is still drawn for that
    // slot.
    val tire = findTireForPosition(tires, position)
    // Excluded slots force the empty-label flag off. When the excluded list is null, the ?. call
    // yields null, which is not true, so showTiresEmptyLabel passes through unchanged.
    PrologTireView(
        tire,
        getTireLabelToUse(configurationToDecorate),
        if (positionsToDoNotShowEmptyLabel?.contains(position) == true) false else showTiresEmptyLabel
    )
}

@Composable
@Preview
private fun PrologAxleViewPreview(){
     // With no tires and 4 positions, the preview shows 2 empty slots on each side, labelled by
     // tire size.
     PrologAxleView(
         emptyList(),
         4,
         RelocationSettingsConfig.DISTINCT_TIRE_SIZE_IN_SAME_AXLE
     )
}

private fun getTopSidePositionsToDoNotShowEmptyLabel(
    positionsToDoNotShowEmptyLabel: List<Int>?
): List<Int>? =
    getPositionsToDoNotShowEmptyLabel(positionsToDoNotShowEmptyLabel, AxleSideEnum.TOP)

private fun getBottomSidePositionsToDoNotShowEmptyLabel(
    positionsToDoNotShowEmptyLabel: List<Int>?
): List<Int>? =
    getPositionsToDoNotShowEmptyLabel(positionsToDoNotShowEmptyLabel, AxleSideEnum.BOTTOM)

// Keeps the positions of the given side, reduced to their last digit (position within the side).
private fun getPositionsToDoNotShowEmptyLabel(
    positionsToDoNotShowEmptyLabel: List<Int>?,
    side: AxleSideEnum
): List<Int>? {
    // Example: 123 on the matching side becomes "123", its last character is '3', so it maps to
    // slot 3. A null list stays null and does not become empty.
    return positionsToDoNotShowEmptyLabel
        ?.filter { isPositionOnSide(it, side) }
        ?.map { it.toString().last().toString().toInt() }
}

private fun isTireOnTopSide(tire: Tire): Boolean {
    return isTireOnSide(tire, AxleSideEnum.TOP)
}

private fun isTireOnBottomSide(tire: Tire): Boolean {
    return isTireOnSide(tire, AxleSideEnum.BOTTOM)
}

private fun isTireOnSide(tire: Tire, side: AxleSideEnum): Boolean {
    return isPositionOnSide(tire.currentPosition, side)
}

private fun isPositionOnSide(position: Int, side: AxleSideEnum): Boolean {
    // Compares the tens digit with the side's numeric code, so 123 and 127 always fall on the same
    // side.
    return getAxleSideFromTirePositionNumber(position) == side.numberRepresentation
}

// The tens digit of a tire position number identifies the axle side.
private fun getAxleSideFromTirePositionNumber(position: Int): Int = (position / 10) % 10

private fun getTireLabelToUse(configurationToDecorate: RelocationSettingsConfig?): TireViewLabelType {
    // A null configuration, or any value not listed here, falls back to the serial-number label.
    return when (configurationToDecorate) {
        RelocationSettingsConfig.DISTINCT_TIRE_SIZE_IN_SAME_AXLE ->
            TireViewLabelType.TIRE_SIZE
        RelocationSettingsConfig.DISTINCT_MILLIMETERS_IN_PAIR_TIRES ->
            TireViewLabelType.THREAD_DEPTH
        else -> TireViewLabelType.SERIAL_NUMBER
    }
}

private fun findTireForPosition(tires: List<Tire>, position: Int): Tire? {
    // Only the units digit is compared because the list is already filtered to one side; if two
    // tires share that digit, the first in list order wins.
    return tires.find { it.currentPosition % 10 == position }
}
