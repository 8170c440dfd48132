/*
 * Holds the outcome of one probe validation as an immutable record: both measure lists with their
 * averages, the pass flag, duration, location and device details.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.probe.probeinspection.model

data class ProbeValidationCreateDto(
    val companyId: Long,
    val probeName: String,
    val probeHardwareAddress: String,
    val biggestMeasures: List<Double>,
    val lowestMeasures: List<Double>,
    val isProbeOk: Boolean,
    val biggestTreadDepthsAverage: Double,
    val lowestTreadDepthsAverage: Double,
    val validationProcessDuration: Long,
    val latitude: String,
    val longitude: String,
    val deviceImei: String?,
    val deviceUptimeMillis: Long,
    val appVersion: Int
)
