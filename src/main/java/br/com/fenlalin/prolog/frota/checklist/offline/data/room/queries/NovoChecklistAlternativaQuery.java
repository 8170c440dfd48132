/*
 * Holds one answer alternative of a checklist question: its local id, its code, the local id of
 * the question it belongs to, its text, display order and priority. It also records whether it is
 * the "other" kind and which media attachment it calls for. It is a mutable holder with no checks,
 * read and written only through the accessors.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries;

import br.com.fenlalin.prolog.frota.checklist._model.PrioridadeAlternativa;
import br.com.fenlalin.prolog.frota.checklist._model.realizacao.AnexoMidiaChecklistEnum;

public final class NovoChecklistAlternativaQuery {
    private long id;
    private Long codAlternativaProLog;
    private Long idPerguntaChecklistBdLocal;
    private String descricao;
    /**
     * Boxed Integer, so an unset order is null rather than 0, and sorting code must handle that
     * before unboxing.
     */
    private Integer ordemExibicao;
    private PrioridadeAlternativa prioridadeAlternativa;
    /**
     * Defaults to false, so an alternative counts as not the "other" kind unless the setter says
     * so.
     */
    private boolean tipoOutros;
    /**
     * Null until set, as is the priority.
     */
    private AnexoMidiaChecklistEnum anexoMidia;

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public Long getCodAlternativaProLog() {
        return codAlternativaProLog;
    }

    public void setCodAlternativaProLog(final Long codAlternativaProLog) {
        this.codAlternativaProLog = codAlternativaProLog;
    }

    public Long getIdPerguntaChecklistBdLocal() {
        return idPerguntaChecklistBdLocal;
    }

    public void setIdPerguntaChecklistBdLocal(final Long idPerguntaChecklistBdLocal) {
        this.idPerguntaChecklistBdLocal = idPerguntaChecklistBdLocal;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(final String descricao) {
        this.descricao = descricao;
    }

    public Integer getOrdemExibicao() {
        return ordemExibicao;
    }

    public void setOrdemExibicao(final Integer ordemExibicao) {
        this.ordemExibicao = ordemExibicao;
    }

    public PrioridadeAlternativa getPrioridadeAlternativa() {
        return prioridadeAlternativa;
    }

    public void setPrioridadeAlternativa(final PrioridadeAlternativa prioridadeAlternativa) {
        this.prioridadeAlternativa = prioridadeAlternativa;
    }

    public boolean isTipoOutros() {
        return tipoOutros;
    }

    public void setTipoOutros(final boolean tipoOutros) {
        this.tipoOutros = tipoOutros;
    }

    public AnexoMidiaChecklistEnum getAnexoMidia() {
        return anexoMidia;
    }

    public void setAnexoMidia(final AnexoMidiaChecklistEnum anexoMidia) {
        this.anexoMidia = anexoMidia;
    }
}
