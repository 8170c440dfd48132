/*
 * Callback that receives the selected items, the items to remove, and an empty-selection flag.
 */
package br.com.fenlalin.prolog.commons.ui.filtro;

import java.util.List;

public interface FiltrosSelectedListener {
    void onFiltrosSelected(final List<ItemFiltro> selecionados, final List<ItemFiltro> aRemover, final boolean selecionouVazio);
}
