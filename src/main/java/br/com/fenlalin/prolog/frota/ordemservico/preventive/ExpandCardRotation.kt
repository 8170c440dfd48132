/*
 * Suspends while rotating a card to 180 degrees over 150 ms, pushing each frame's value into
 * currentRotation; starting from 0 this turns the card half over.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

internal suspend fun expandCardRotation(
    rotation: Animatable<Float, AnimationVector1D>,
    currentRotation: MutableState<Float>
) {
    // Stops a running collapse so this animation starts from the current angle.
    rotation.stop()
    rotation.animateTo(
        targetValue = 180f,
        animationSpec = tween(
            durationMillis = 150,
            easing = LinearOutSlowInEasing
        ),
        block = { currentRotation.value = this.value }
    )
}
