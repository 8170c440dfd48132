package br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte;

import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;

/**
 * Callback from the list adapter when a discard reason is chosen for a movement.
 */
public interface OnMotivoDescarteSelectedListener {
    /**
     * Chamado quando o usuário seleciona algum motivo de descarte de uma movimentação.
     *
     * @param editText o ClickToSelectEditText que o usuário selecionou um motivo.
     * @param selectedPosition a posição do item selecionado no array de motivos de descarte.
     * @param adapterPosition a posição da movimentação na lista
     */
    void onMotivoDescarteSelected(final ClickToSelectEditText<?> editText,
                                  final int selectedPosition,
                                  final int adapterPosition);
}
