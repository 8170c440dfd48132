/*
 * Pairs one checklist question, by its local id and by its code, with the list of alternatives
 * answered for it, as a plain mutable holder.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries;

import java.util.List;

public final class ChecklistRespostaSincroniaQuery {
    private long idPerguntaBdLocal;
    private Long codPergunta;
    private List<ChecklistAlternativaSincroniaQuery> alternativasRespostas;

    public ChecklistRespostaSincroniaQuery() { }

    /**
     * Sets only the code and the alternatives, so the local id stays 0 until setIdPerguntaBdLocal
     * is called. The list is stored as passed, not copied, so later changes to it show through the
     * getter.
     */
    public ChecklistRespostaSincroniaQuery(final Long codPergunta, final List<ChecklistAlternativaSincroniaQuery> alternativasRespostas) {
        this.codPergunta = codPergunta;
        this.alternativasRespostas = alternativasRespostas;
    }

    public long getIdPerguntaBdLocal() {
        return idPerguntaBdLocal;
    }

    public void setIdPerguntaBdLocal(final long idPerguntaBdLocal) {
        this.idPerguntaBdLocal = idPerguntaBdLocal;
    }

    public Long getCodPergunta() {
        return codPergunta;
    }

    public void setCodPergunta(final Long codPergunta) {
        this.codPergunta = codPergunta;
    }

    public List<ChecklistAlternativaSincroniaQuery> getAlternativasRespostas() {
        return alternativasRespostas;
    }

    public void setAlternativasRespostas(List<ChecklistAlternativaSincroniaQuery> alternativasRespostas) {
        this.alternativasRespostas = alternativasRespostas;
    }
}
