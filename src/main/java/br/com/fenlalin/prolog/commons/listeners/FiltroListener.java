package br.com.fenlalin.prolog.commons.listeners;

import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;

/**
 * Receives the Filtro picked by the user from a filter option list.
 */
public interface FiltroListener {

    /**
     * Chamado quando uma opção do filtro é selecionada.
     *
     * @param optionSelectedTextual A opção selecionada.
     */
    void onFiltroSelected(final Filtro optionSelectedTextual);
}
