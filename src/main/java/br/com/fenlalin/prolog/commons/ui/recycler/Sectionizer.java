package br.com.fenlalin.prolog.commons.ui.recycler;

/**
 * Interface que deve ser implementada pelas Actions Adapters para que se possa definir qual a String
 * que definirá a section header de um selectable adapter.
 */
public interface Sectionizer<T> {
    /**
     * Obter o título de uma header section de um recycler view.
     *
     * @param item - Item que possui a referência para o título.
     * @return - String com o título a ser exibido.
     */
    String getSectionTitle(T item);
}
