/*
 * Supplies a new map camera position state with default values on each call.
 */
package br.com.fenlalin.prolog.frota.checklist.visualizacao

import com.google.maps.android.compose.CameraPositionState

class CameraPositionStateFactory : Function0<CameraPositionState > {
    override fun invoke(): CameraPositionState = CameraPositionState()
}
