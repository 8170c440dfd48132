/*
 * Wraps a unit's code and name for the selection widget. The name serves as both the label and the
 * toString text. enabled always returns true, so every unit can be chosen.
 */
package br.com.fenlalin.prolog.frota.socorrorota.abertura._model;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;

/**
 * A unit in which the collaborator may open a request.
 */
public final class UnidadeAberturaSocorro implements ClickToSelectEditText.Listable {
    /**
     * Both fields are set only in the constructor, whose parameters are marked non-null.
     */
    private Long codUnidade;
    private String nomeUnidade;

    public UnidadeAberturaSocorro(@NonNull final Long codUnidade, @NonNull final String nomeUnidade) {
        this.codUnidade = codUnidade;
        this.nomeUnidade = nomeUnidade;
    }

    public Long getCodUnidade() {
        return codUnidade;
    }

    public String getNomeUnidade() {
        return nomeUnidade;
    }

    @Override
    public String getLabel(final Context context) {
        return nomeUnidade;
    }

    @Override
    public boolean enabled() {
        return true;
    }

    @NonNull
    @Override
    public String toString() {
        return nomeUnidade;
    }
}
