package br.com.fenlalin.prolog.customfields.views.spinner;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.ui.custom.PrologSearchable;

/**
 * Implementação interna do item a ser mostrado no prolog search dialog.
 */
public final class CustomFieldSpinnerItem implements PrologSearchable {

    private final String itemValue;

    /**
     * The option string is both the shown title and the value written back on selection.
     */
    public CustomFieldSpinnerItem(@NonNull final String itemValue) {
        this.itemValue = itemValue;
    }

    @Override
    public String getTitle() {
        return itemValue;
    }

    @Override
    public boolean isSelectable() {
        return true; // All options can be selected
    }
}
