package br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte;

import android.widget.ImageView;

/**
 * Callback from the list adapter when a photo slot of a movement is clicked.
 */
public interface OnCameraRequestedListener {
    /**
     * Chamado quando o usuário requer para a câmera abrir para tirar a foto de alguma movimentação.
     *
     * @param imageView o ImageView que o usuário clicou.
     * @param position a posição dessa movimentação na lista
     */
    void onCameraRequested(final ImageView imageView, final int position);
}
