/*
 * Callback that the dialog's parent fragment implements to receive the unit code, vehicle code,
 * plate, measured type and collection mode once both choices are made and the user starts the
 * inspection.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoMedicaoColetadaAfericao;

public interface SelecaoOpcoesNovaAfericaoListener {
    void onOpcoesNovaAfericaoFornecidas(
            @NonNull final Long codUnidade,
            @NonNull final Long codVeiculo,
            @NonNull final String placa,
            @NonNull final TipoMedicaoColetadaAfericao tipoMedicaoColetada,
            @NonNull final FormaColetaDadosAfericaoEnum formaColetaDados);
}
