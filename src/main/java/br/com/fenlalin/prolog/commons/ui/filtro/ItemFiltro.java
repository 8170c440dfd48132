/*
 * Mutable option in a filter list, holding a display name, a category, a select-all flag, a
 * selection state and a free payload. toString returns the name; equality compares category, name
 * and selected, and ignores data and typeSelectAll.
 */
package br.com.fenlalin.prolog.commons.ui.filtro;

/**
 * Estrutura de dados usadas pelo filtro.
 */
public class ItemFiltro {
    public String name;
    public String category;
    public boolean typeSelectAll;
    public boolean selected;
    public Object data;

    @Override
    public String toString() {
        return name;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj != null && obj instanceof ItemFiltro) {
            final ItemFiltro filtro = (ItemFiltro) obj;
            return category.equals(filtro.category) && name.equals(filtro.name) && selected == filtro.selected;
        }
        return false;
    }
}
