package br.com.fenlalin.prolog.commons.listeners;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Click callback for list items, giving the clicked view and its position in the list.
 */
public interface OnItemClickListener {
    /**
     * Método chamado quando o item da lista, na posição selecionada, é clicado.
     *
     * @param view     A view que foi clicada.
     * @param position A posição dela na lista.
     */
    void onItemClick(@NonNull View view, int position);
}
