/*
 * Groups the bus event VehicleRegistered, which carries a VehicleDto.
 */
package br.com.fenlalin.prolog.frota.veiculo.cadastro

import br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleDto

class VehicleRegisterEvents {

    class VehicleRegistered(val vehicleDto: VehicleDto)
}
