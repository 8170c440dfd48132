package br.com.fenlalin.prolog.commons.ui.filtro;

/**
 * Lets a screen show or hide its filter area through these two calls.
 */
public interface FiltroActions {

    /**
     * Mostra a parte da view responsável pelo o filtro.
     */
    void show();

    /**
     * Esconde a parte da view responsável pelo o filtro.
     */
    void hide();
}
