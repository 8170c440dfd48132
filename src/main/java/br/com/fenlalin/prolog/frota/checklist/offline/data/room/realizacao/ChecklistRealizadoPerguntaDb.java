/*
 * Mutable bean for a single answered question, holding its codes, its text, two answer flags and
 * its answered alternatives. It has only getter and setter pairs, with no checks between them.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.realizacao;

import java.util.List;

/**
 * One question of a realized offline checklist (table checklist_realizado_pergunta), tied to its checklist row by codChecklistRealizado; its alternatives are inserted after it.
 */
public final class ChecklistRealizadoPerguntaDb {
    /**
     * Primitive, so it reads 0 until setId runs; the boxed codes below read null until set.
     */
    private long id;
    private Long codChecklistRealizado;
    private Long codPergunta;
    private String descricaoPergunta;
    /**
     * Both flags default to false, so a question whose setters are never called reads as not
     * answered OK and not single choice.
     */
    private boolean respondeuOk;
    private boolean singleChoice;
    private List<ChecklistRealizadoAlternativaDb> alternativasPergunta;

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public Long getCodChecklistRealizado() {
        return codChecklistRealizado;
    }

    public void setCodChecklistRealizado(final Long codChecklistRealizado) {
        this.codChecklistRealizado = codChecklistRealizado;
    }

    public Long getCodPergunta() {
        return codPergunta;
    }

    public void setCodPergunta(final Long codPergunta) {
        this.codPergunta = codPergunta;
    }

    public String getDescricaoPergunta() {
        return descricaoPergunta;
    }

    public void setDescricaoPergunta(final String descricaoPergunta) {
        this.descricaoPergunta = descricaoPergunta;
    }

    public boolean isRespondeuOk() {
        return respondeuOk;
    }

    public void setRespondeuOk(final boolean respondeuOk) {
        this.respondeuOk = respondeuOk;
    }

    public boolean isSingleChoice() {
        return singleChoice;
    }

    public void setSingleChoice(final boolean singleChoice) {
        this.singleChoice = singleChoice;
    }

    public List<ChecklistRealizadoAlternativaDb> getAlternativasPergunta() {
        return alternativasPergunta;
    }

    /**
     * Stores the list reference as given, and the getter returns that same list, so later changes
     * to it by the caller are seen here; null until set.
     */
    public void setAlternativasPergunta(final List<ChecklistRealizadoAlternativaDb> alternativasPergunta) {
        this.alternativasPergunta = alternativasPergunta;
    }
}
