/*
 * Averages tread depth readings without the highest and lowest one, and marks the average
 * acceptable only when it is strictly within 0.5 of the expected value; both results are fixed at
 * construction.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.probe.probeinspection

import kotlin.math.abs

class ProbeValidationCalculator(
    treadDepthsValues: List<Double>,
    acceptableAverage: Double
) {
    private val acceptableMargin: Double = 0.5
    val isAverageAcceptable: Boolean
    var treadDepthsAverage = 0.0

    init {
        treadDepthsAverage = calculateTreadDepthAverage(treadDepthsValues)
        isAverageAcceptable =
            (abs((treadDepthsAverage - acceptableAverage)) < acceptableMargin)
    }

    // Média descartando o maior e o menor valor medido
    private fun calculateTreadDepthAverage(treadDepthsValues: List<Double>): Double {
        // Needs at least three readings. For example, 5, 6, 7, 8 gives (26 - 8 - 5) / 2 = 6.5.
        return (treadDepthsValues.sum() - treadDepthsValues.max()!! - treadDepthsValues.min()!!).
        div((treadDepthsValues.size - 2))
    }
}
