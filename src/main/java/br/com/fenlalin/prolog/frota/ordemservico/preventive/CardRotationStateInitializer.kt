/*
 * Supplies a fresh Compose state holding a card rotation of 0 degrees, the angle
 * collapseCardRotation returns to.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object CardRotationStateInitializer : () -> MutableState<Float> {
    override fun invoke() = mutableStateOf(value = 0f)
}
