/*
 * Holds one vehicle's inspection data and decides whether its tread depth and pressure checks meet
 * their goals. A check is possible when its own mode or the combined mode is not blocked. A check
 * that is not possible counts as ok, and isVehicleOk needs both checks ok.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model

import br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum

data class Vehicle(
    val id: Long,
    val plate: String,
    val fleetId: String?,
    val qtyTiresApplied: Int,
    val qtyMissingTires: Int,
    val allowedThreadDepthInspectionMode: FormaColetaDadosAfericaoEnum,
    val allowedPressureInspectionMode: FormaColetaDadosAfericaoEnum,
    val allowedThreadDepthPressureInspectionMode: FormaColetaDadosAfericaoEnum,
    val branchOfficeId: Long,
    val lastThreadDepthInspectionInterval: Int,
    val lastPressureInspectionInterval: Int,
    val goalOfThreadDepthInspection: Int,
    val goalOfPressureInspection: Int,
    val modelName: String,
    val typeId: Long,
    val typeName: String,
) {
    /**
     * Only when both the pressure mode and the combined mode report isBloqueado is pressure
     * inspection off.
     */
    inline val canInspectPressure
        get() = !allowedPressureInspectionMode.isBloqueado() || !allowedThreadDepthPressureInspectionMode.isBloqueado()
    inline val canInspectTreadDepth
        get() = !allowedThreadDepthInspectionMode.isBloqueado() || !allowedThreadDepthPressureInspectionMode.isBloqueado()

    // Ok when the last inspection is within the goal interval, or when this inspection is not allowed at all.
    inline fun isTreadDepthInspectionOk(): Boolean =
        (lastThreadDepthInspectionInterval in 0..goalOfThreadDepthInspection) || !canInspectTreadDepth

    /**
     * For example, with goal 7 an interval of 5 is ok, while 8 or -1 is not, unless pressure
     * inspection is blocked.
     */
    inline fun isPressureInspectionOk(): Boolean =
        (lastPressureInspectionInterval in 0..goalOfPressureInspection) || !canInspectPressure

    inline fun isVehicleOk(): Boolean = isTreadDepthInspectionOk() && isPressureInspectionOk()

    /**
     * qtyMissingTires is ignored here.
     */
    inline fun isNoTireApplied(): Boolean = qtyTiresApplied == 0
}
