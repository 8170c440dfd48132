/*
 * Draws a segmented selector: a bordered row of equal-width, single-line bold labels, with the
 * selected one filled in the accent color and shown in white text. The caller owns the selection.
 * A tap only reports the item through onOptionSelected, and the highlight moves when a new
 * selectedOption is passed in. All segments share one font size, which starts from unit or the
 * small-font dimension and shrinks whenever a label ends up ellipsized.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.fenlalin.prolog.R

@Composable
fun PrologFilterRadioGroup(
    modifier: Modifier = Modifier,
    options: List<FilterRadioGroupItem>,
    onOptionSelected: (FilterRadioGroupItem) -> Unit,
    selectedOption: FilterRadioGroupItem,
    unit: TextUnit? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // IntrinsicSize.Min fixes the row height to its tallest segment, so the fillMaxHeight
        // labels and dividers all stretch to that same height.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .border(1.dp, Color(COLOR_SELECT), RoundedCornerShape(4.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val initialFontSizeValue = dimensionResource(id = R.dimen.font_small).value.sp
            // Because remember has no key, this size is set only once for this Row. A later change
            // to unit does not reset it, and any shrinking stays in place.
            val fontSize = remember { mutableStateOf(unit ?: initialFontSizeValue) }
            for ((index, item) in options.withIndex()) {
                // Only the first segment rounds its start corners and only the last rounds its end
                // corners, so the fill follows the 4dp border. With a single option, all four
                // corners are rounded.
                val startTop = if (index == 0) 4.dp else 0.dp
                val endTop = if (index == options.size - 1) 4.dp else 0.dp
                val endBottom = if (index == options.size - 1) 4.dp else 0.dp
                val startBottom = if (index == 0) 4.dp else 0.dp
                // Any item equal to selectedOption is highlighted, so two equal items would both
                // show as selected.
                val foregroundColor = if (item == selectedOption) Color.White else Color(
                    COLOR_SELECT
                )
                val backgroundColor = if (item == selectedOption) Color(
                    COLOR_SELECT
                ) else Color.Transparent
                Text(
                    text = item.label,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .selectable(selected = item == selectedOption) {
                            // This fires even when the item is already selected, and it leaves the
                            // highlight to the caller.
                            onOptionSelected(item)
                        }
                        .background(
                            backgroundColor, shape = RoundedCornerShape(
                                startTop,
                                endTop,
                                endBottom,
                                startBottom
                            )
                        )
                        .wrapContentHeight(align = Alignment.CenterVertically)
                        .padding(horizontal = 3.dp, vertical = 8.dp),
                    color = foregroundColor,
                    fontSize = fontSize.value,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    onTextLayout = { layoutResult ->
                        // Shrink the font until the label fits on a single line
                        if (layoutResult.isLineEllipsized(layoutResult.lineCount - 1)) {
                            // Writing to the shared state lays the labels out again. The shrinking
                            // repeats while the label stays ellipsized, for example 12sp, then
                            // 10.8sp, then 9.72sp. One long label shrinks every segment.
                            fontSize.value *= TEXT_SCALE_REDUCTION_INTERVAL
                        }
                    }
                )

                // With n options, this places n-1 one-dp dividers, one between each neighboring
                // pair.
                if (!isLastItem(index, options)) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(1.dp)
                            .background(Color(COLOR_SELECT))
                    )
                }
            }
        }
    }
}

private fun isLastItem(index: Int, options: List<FilterRadioGroupItem>) =
    index == options.size - 1

private const val TEXT_SCALE_REDUCTION_INTERVAL = 0.9f
/**
 * Packed ARGB value read by Color(Long), used for the border, the dividers, the selected fill and
 * the unselected text.
 */
private const val COLOR_SELECT = 0xFF3D5FD9
