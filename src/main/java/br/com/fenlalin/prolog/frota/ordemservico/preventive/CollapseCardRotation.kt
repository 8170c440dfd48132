/*
 * Suspends while rotating a card back to 0 degrees over 150 ms, copying each frame's value into
 * currentRotation so readers of that state follow the animation.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

internal suspend fun collapseCardRotation(
    rotation: Animatable<Float, AnimationVector1D>,
    currentRotation: MutableState<Float>
) {
    // Cancels any running expand first.
    rotation.stop()
    rotation.animateTo(
        targetValue = 0f,
        animationSpec = tween(
            durationMillis = 150,
            easing = LinearOutSlowInEasing
        ),
        block = { currentRotation.value = this.value }
    )
}
