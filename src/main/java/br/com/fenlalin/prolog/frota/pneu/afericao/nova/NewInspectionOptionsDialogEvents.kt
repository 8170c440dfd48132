/*
 * Carries the options picked for a new inspection: unit, vehicle code and plate, the kind of
 * measurement collected, and how the data is collected.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova

import br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoMedicaoColetadaAfericao

class NewInspectionOptionsDialogEvents {
    data class OnOptionsSelectedEvent(
        val codUnidade: Long,
        val codigoVeiculo: Long,
        val placaVeiculo: String,
        val tipoMedicaoColetadaAfericao: TipoMedicaoColetadaAfericao,
        val formaColetaDadosAfericao: FormaColetaDadosAfericaoEnum
    )
}
