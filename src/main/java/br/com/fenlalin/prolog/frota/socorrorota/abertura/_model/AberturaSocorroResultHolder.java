/*
 * Pairs the two lists the opening form needs so they arrive as one result. Both are stored exactly
 * as given and returned by the getters as the same instances, so a change made to a list elsewhere
 * also shows here.
 */
package br.com.fenlalin.prolog.frota.socorrorota.abertura._model;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The problem options and the units, loaded together before the opening form can be used.
 */
public final class AberturaSocorroResultHolder {
    @NonNull
    private final List<OpcaoProblemaAberturaSocorro> opcoesProblema;
    @NonNull
    private final List<UnidadeAberturaSocorro> unidades;

    public AberturaSocorroResultHolder(@NonNull final List<OpcaoProblemaAberturaSocorro> opcoesProblema,
                                       @NonNull final List<UnidadeAberturaSocorro> unidades) {
        this.opcoesProblema = opcoesProblema;
        this.unidades = unidades;
    }

    @NonNull
    public List<OpcaoProblemaAberturaSocorro> getOpcoesProblema() {
        return opcoesProblema;
    }

    @NonNull
    public List<UnidadeAberturaSocorro> getUnidades() {
        return unidades;
    }
}
