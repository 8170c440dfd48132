/*
 * Wraps caller content in a bordered, rounded card and, when at least one action callback is
 * given, adds a divider and a footer row of action buttons below it. The layout depends only on
 * which callbacks are null: a null callback removes its button, and when both are null the whole
 * footer is left out. Each button has weight 1f, so a single button takes the full width and two
 * buttons split it evenly. A thin vertical line separates them only when both are present. A
 * preview shows the card with only the edit action and empty content.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.extension.fromHex

/**
 * Content is always drawn first, at the top of the card's column, so any footer appears beneath
 * it. The caller's modifier is extended rather than replaced, so anything the caller set runs
 * before the width and height rules added here.
 */
@Composable
fun PrologCardView(
    modifier: Modifier,
    onDeleteButtonClicked: (() -> Unit)? = null,
    onEditButtonClicked: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    val shape = RoundedCornerShape(7.dp)
    val borderStroke = BorderStroke(1.dp, Color.fromHex("#DAD8D8"))
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .height(IntrinsicSize.Min)
            .background(Color.Transparent),
        shape = shape,
        border = borderStroke,
        elevation = 1.dp
    ) {
        Column(
            modifier = Modifier.wrapContentSize()
        ) {
            content()
            // Either callback is enough to draw the divider and footer; with both null the card
            // holds only the caller's content.
            if (onDeleteButtonClicked != null || onEditButtonClicked != null) {
                Divider(
                    color = Color.fromHex("#C2C2C2"),
                    thickness = 0.5.dp
                )
                Row(
                    modifier = Modifier
                        .padding(vertical = dimensionResource(id = R.dimen.spacing_tiny))
                ) {
                    // The delete region is composed only for a non-null callback, so the remember
                    // call below exists in the composition only while this branch is taken.
                    if (onDeleteButtonClicked != null) {
                        // Remembering the interaction source keeps the same instance across
                        // recompositions, so the ripple state is not reset each time the card
                        // redraws.
                        val interactionSourceDelete = remember { MutableInteractionSource() }
                        // A bounded ripple stays clipped to this button's weighted region instead
                        // of spreading over the whole footer.
                        val rippleDelete = ripple(bounded = true)
                        Row(
                            modifier = Modifier
                                .weight(1f)
                                .clickable(
                                    interactionSource = interactionSourceDelete,
                                    indication = rippleDelete,
                                    onClick = { onDeleteButtonClicked?.invoke() }
                                ),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The same color is passed to the text and to the icon's tint filter,
                            // so the label and the icon always match.
                            val color = Color.fromHex("#E92F06")
                            Text(
                                text = stringResource(id = R.string.text_commons_deletar).uppercase(),
                                modifier = Modifier.padding(end = dimensionResource(id = R.dimen.spacing_tiny)),
                                color = color,
                                fontSize = dimensionResource(id = R.dimen.font_normal).value.sp,
                                textAlign = TextAlign.Center,
                            )
                            Image(
                                painter = painterResource(id = R.drawable.ic_trash_outlined),
                                contentDescription = "Delete item image",
                                colorFilter = ColorFilter.tint(color)
                            )
                        }
                    }
                    // The separator needs both buttons; with only one, that button fills the row
                    // and there is nothing to divide.
                    if (onDeleteButtonClicked != null && onEditButtonClicked != null) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(0.5.dp)
                                .background(Color.fromHex("#C2C2C2"))
                        )
                    }
                    // Mirrors the delete region with its own interaction source and ripple, so
                    // pressing one button never triggers the other's indication.
                    if (onEditButtonClicked != null) {
                        val interactionSourceEdit = remember { MutableInteractionSource() }
                        val rippleEdit = ripple(bounded = true)
                        Row(
                            modifier = Modifier
                                .weight(1f)
                                .clickable(
                                    interactionSource = interactionSourceEdit,
                                    indication = rippleEdit,
                                    onClick = { onEditButtonClicked?.invoke() }
                                ),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            val color = Color.fromHex("#5579FF")
                            Text(
                                text = stringResource(id = R.string.text_commons_editar).uppercase(),
                                modifier = Modifier.padding(end = dimensionResource(id = R.dimen.spacing_tiny)),
                                color = color,
                                fontSize = dimensionResource(id = R.dimen.font_normal).value.sp,
                                textAlign = TextAlign.Center,
                            )
                            Image(
                                painter = painterResource(id = R.drawable.ic_edit_outlined),
                                contentDescription = "Edit item image",
                                colorFilter = ColorFilter.tint(color)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Passing only the edit callback renders a footer with a single full-width edit button and no
 * separator, beneath empty content.
 */
@Preview
@Composable
private fun PrologCardViewPreview() {
    PrologCardView(
        modifier = Modifier,
        onDeleteButtonClicked = null,
        onEditButtonClicked = { }
    ) {

    }
}
