/*
 * Immutable row for one alternative of an answered question, set once in the constructor with no
 * checks. It holds the alternative's code, whether it was selected, whether it is the free-text
 * kind, and the text typed for it.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries;

/**
 * One stored alternative of an answered question, as sent when the offline checklist is synced.
 */
public final class ChecklistAlternativaSincroniaQuery {
    private final Long codAlternativa;
    private final boolean alternativaSelecionada;
    private final boolean tipoOutros;
    /**
     * Meaningful together with tipoOutros, but nothing here links the two, so the text may be null
     * or set for any alternative.
     */
    private final String respostaTipoOutros;

    public ChecklistAlternativaSincroniaQuery(final Long codAlternativa,
                                              final boolean alternativaSelecionada,
                                              final boolean tipoOutros,
                                              final String respostaTipoOutros) {
        this.codAlternativa = codAlternativa;
        this.alternativaSelecionada = alternativaSelecionada;
        this.tipoOutros = tipoOutros;
        this.respostaTipoOutros = respostaTipoOutros;
    }

    public Long getCodAlternativa() {
        return codAlternativa;
    }

    public boolean isAlternativaSelecionada() {
        return alternativaSelecionada;
    }

    public boolean isTipoOutros() {
        return tipoOutros;
    }

    public String getRespostaTipoOutros() {
        return respostaTipoOutros;
    }
}
