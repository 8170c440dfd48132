/*
 * Draws an arrow icon that turns between 0 and 180 degrees over 150 ms as isExpanded changes. A
 * saveable angle seeds an Animatable, and two effects keyed on Boolean conditions animate toward
 * 180 or 0, writing each frame back into the saved angle.
 */
package br.com.fenlalin.prolog.commons

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import br.com.fenlalin.prolog.R

@Composable
fun PrologExpandableArrow(
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
    arrowSize: Dp = 30.dp,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Holds the last drawn angle in degrees, saved so the arrow resumes at that angle after
        // the state is restored.
        val state = rememberSaveable { mutableStateOf(0f) }
        val animatable: Animatable<Float, AnimationVector1D> =
            remember { Animatable(state.value) }
        // The key is a Boolean, so this effect relaunches each time the condition flips, including
        // when the saved angle reaches 180 mid-animation.
        LaunchedEffect(key1 = isExpanded && (state.value != 180f)) {
            animatable.stop()
            animatable.animateTo(
                targetValue = 180f,
                animationSpec = tween(
                    durationMillis = 150,
                    delayMillis = 0,
                    easing = LinearOutSlowInEasing
                )
            ) { state.value = this.value }
        }
        LaunchedEffect(key1 = !isExpanded && (state.value != 0f)) {
            // This effect can also launch while expanded (its key is false then), so it returns
            // without animating.
            if (isExpanded) return@LaunchedEffect
            animatable.stop()
            animatable.animateTo(
                targetValue = 0f,
                animationSpec = tween(
                    durationMillis = 150,
                    delayMillis = 0,
                    easing = LinearOutSlowInEasing
                )
            ) { state.value = this.value }
        }

        // Rotation follows the Animatable's value in degrees, so 180 shows the drawable upside
        // down.
        Icon(
            painter = painterResource(R.drawable.expand_more_arrow_down),
            contentDescription = "Expandable Arrow",
            modifier = Modifier
                .rotate(animatable.value)
                .size(arrowSize),
        )
    }
}

@Preview
@Composable
private fun Preview() {
    PrologExpandableArrow(isExpanded = true)
}
