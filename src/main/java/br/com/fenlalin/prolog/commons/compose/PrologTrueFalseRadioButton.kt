/*
 * Draws a two-cell true/false toggle, with the true cell on the left and the false cell on the
 * right. The caller owns the state. `value` decides which cell is highlighted, and a tap only
 * reports true or false through onSelectedValueChanged, so the caller must pass the new value back
 * in for the highlight to move. The selected cell gets a green fill (true) or a red fill (false)
 * with white text. The other cell uses the tertiary_text fill with secondary_text lettering. One
 * `enabled` flag governs both cells.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.extension.fromHex

@Composable
fun PrologTrueFalseRadioButton(
    modifier: Modifier = Modifier,
    value: Boolean,
    onSelectedValueChanged: (Boolean) -> Unit,
    enabled: Boolean = true,
    trueButtonText: String,
    falseButtonText: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .height(IntrinsicSize.Min),
            contentAlignment = Alignment.BottomEnd
        ) {
            // Both texts use weight(1f), so they split the row's width evenly. The
            // IntrinsicSize.Min height lets the row size itself to its children's minimum
            // intrinsic height.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Modifier order matters here. Because selectable comes before background and
                // padding, the tap area covers the whole padded cell. Because padding comes after
                // background, the fill extends under the 8dp vertical padding. The shape (5,0,0,5)
                // rounds only the top-start and bottom-start corners, the outer edge of the pair.
                Text(
                    text = trueButtonText,
                    modifier = Modifier
                        .weight(1f)
                        .selectable(
                            selected = value,
                            enabled = enabled,
                            onClick = { onSelectedValueChanged(true) }
                        )
                        .background(
                            color = if (value) Color.fromHex("#2ECC71") else colorResource(id = R.color.tertiary_text),
                            shape = RoundedCornerShape(5.dp, 0.dp, 0.dp, 5.dp)
                        )
                        .padding(vertical = 8.dp),
                    color = if (value) Color.White else colorResource(id = R.color.secondary_text),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )

                // This cell mirrors the true cell using !value, so exactly one cell is
                // highlighted. For example, value=false makes this cell red and the left cell
                // tertiary. Its shape (0,5,5,0) rounds only the end corners.
                Text(
                    text = falseButtonText,
                    modifier = Modifier
                        .weight(1f)
                        .selectable(
                            selected = !value,
                            enabled = enabled,
                            onClick = { onSelectedValueChanged(false) }
                        )
                        .background(
                            color = if (!value) Color.fromHex("#E74C3C") else colorResource(id = R.color.tertiary_text),
                            shape = RoundedCornerShape(0.dp, 5.dp, 5.dp, 0.dp)
                        )
                        .padding(vertical = 8.dp),
                    color = if (!value) Color.White else colorResource(id = R.color.secondary_text),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
