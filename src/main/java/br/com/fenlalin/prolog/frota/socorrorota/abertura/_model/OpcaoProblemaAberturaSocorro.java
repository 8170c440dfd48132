/*
 * Describes a selectable problem option, which the selection widget shows through getLabel and
 * which toString also renders as its description. enabled always returns true, so no option is
 * shown disabled. The flag tells whether choosing this option requires the user to write a
 * description.
 */
package br.com.fenlalin.prolog.frota.socorrorota.abertura._model;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;

/**
 * A problem the company offers to choose when opening a request ("Pneu furado", "Outros"...). Some
 * problems oblige the user to describe it.
 */
public final class OpcaoProblemaAberturaSocorro implements ClickToSelectEditText.Listable {
    private Long codOpcaoProblema;
    private String descricao;
    /**
     * Read through isOpcaoProblemaObrigaDescricao; the constructor is the only place it is set.
     */
    private boolean obrigaDescricao;

    public OpcaoProblemaAberturaSocorro(@NonNull final Long codOpcaoProblema,
                                        @NonNull final String descricao,
                                        final boolean obrigaDescricao) {
        this.codOpcaoProblema = codOpcaoProblema;
        this.descricao = descricao;
        this.obrigaDescricao = obrigaDescricao;
    }

    public Long getCodOpcaoProblema() {
        return codOpcaoProblema;
    }

    public String getDescricao() {
        return descricao;
    }

    public boolean isOpcaoProblemaObrigaDescricao() {
        return obrigaDescricao;
    }

    @Override
    public String getLabel(final Context context) {
        return descricao;
    }

    @Override
    public boolean enabled() {
        return true;
    }

    @NonNull
    @Override
    public String toString() {
        return descricao;
    }
}
