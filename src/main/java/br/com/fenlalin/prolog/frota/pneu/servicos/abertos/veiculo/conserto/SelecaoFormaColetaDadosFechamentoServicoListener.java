package br.com.fenlalin.prolog.frota.pneu.servicos.abertos.veiculo.conserto;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum;

/**
 * Callback from SelecaoFormaColetaDadosFechamentoServicoDialog. It fires only when a collection
 * mode was chosen and confirmed, never on cancel.
 */
public interface SelecaoFormaColetaDadosFechamentoServicoListener {

    /**
     * Informa a forma de coleta de dados selecionada para o fechamento do serviço.
     *
     * @param formaColetaDadosSelecionada Forma de coleta de dados selecionada na tela.
     * @param positionServicoClicked      Posição do serviço clicado.
     */
    void onFormaColetaDadosFechamentoServicoSelecionada(
            @NonNull final FormaColetaDadosAfericaoEnum formaColetaDadosSelecionada,
            final int positionServicoClicked);
}
