package br.com.fenlalin.prolog.frota.pneu.movimentacao.resumo;

import androidx.annotation.NonNull;

/**
 * Listener para quando a observação de uma {@link ResumoMovimentacao} for editada.
 */
interface ObservacaoMovimentacaoListener {
    /**
     * position identifies the item in the list whose observation changed.
     */
    void onObservacaoChanged(@NonNull final String novaObservacao, int position);
}
