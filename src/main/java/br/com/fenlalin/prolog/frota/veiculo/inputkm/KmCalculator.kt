/*
 * Converts an entered odometer reading into the km recorded for a vehicle; the reading passes
 * through unchanged except for coupled trailers with tractor data and no hubodometer.
 */
package br.com.fenlalin.prolog.frota.veiculo.inputkm

import br.com.fenlalin.prolog.frota.veiculo.model.VeiculoDadosColetaKm
import br.com.fenlalin.prolog.frota.veiculo.model.VeiculoDadosTratorColetaKm

// Para reboques acoplados sem hubodômetro, o km final é derivado da leitura do odômetro do trator.
fun calculateFinalKm(vehicle: VeiculoDadosColetaKm?, odometerReading: Int): Int =
        if (vehicle == null) {
            odometerReading
        } else if (vehicle.motorizado
                || vehicle.possuiHubodometro
                || (!vehicle.motorizado && vehicle.isNotAcoplado())) {
            odometerReading
        } else {
            vehicle.dadosTrator?.let {
                odometerReading.calculateTrailerOdometerReading(it, vehicle)
            } ?: odometerReading
        }

/**
 * Adds the tractor's travel since its last km to the trailer's km: with tractor 50000, trailer
 * 20000 and reading 50300, the result is 300 + 20000 = 20300.
 */
private fun Int.calculateTrailerOdometerReading(truck: VeiculoDadosTratorColetaKm, trailer: VeiculoDadosColetaKm) =
        (this - truck.kmAtualTrator.toInt()) + trailer.kmAtual.toInt()
