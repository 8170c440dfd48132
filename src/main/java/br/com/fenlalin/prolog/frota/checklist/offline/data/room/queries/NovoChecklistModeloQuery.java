/*
 * Holds one checklist model ready to be filled in: its local id, model code, current version code
 * and name, whether an electronic signature must be collected, and its list of questions. It is a
 * plain mutable holder; nothing is derived or validated.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries;

import java.util.List;

public final class NovoChecklistModeloQuery {
    private long id;
    private Long codModeloChecklistProLog;
    private Long codVersaoAtualModeloChecklistProLog;
    private String nome;
    /**
     * Primitive boolean, so an unset instance reports that no signature is required.
     */
    private boolean deveColetarAssinaturaEletronica;
    /**
     * Null until set and stored by reference, so the setter keeps the caller's list rather than a
     * copy.
     */
    private List<NovoChecklistPerguntaQuery> perguntas;

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public Long getCodModeloChecklistProLog() {
        return codModeloChecklistProLog;
    }

    public void setCodModeloChecklistProLog(final Long codModeloChecklistProLog) {
        this.codModeloChecklistProLog = codModeloChecklistProLog;
    }

    public Long getCodVersaoAtualModeloChecklistProLog() {
        return codVersaoAtualModeloChecklistProLog;
    }

    public void setCodVersaoAtualModeloChecklistProLog(final Long codVersaoAtualModeloChecklistProLog) {
        this.codVersaoAtualModeloChecklistProLog = codVersaoAtualModeloChecklistProLog;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(final String nome) {
        this.nome = nome;
    }

    public boolean isDeveColetarAssinaturaEletronica() {
        return deveColetarAssinaturaEletronica;
    }

    public void setDeveColetarAssinaturaEletronica(final boolean deveColetarAssinaturaEletronica) {
        this.deveColetarAssinaturaEletronica = deveColetarAssinaturaEletronica;
    }

    public List<NovoChecklistPerguntaQuery> getPerguntas() {
        return perguntas;
    }

    public void setPerguntas(final List<NovoChecklistPerguntaQuery> perguntas) {
        this.perguntas = perguntas;
    }
}
