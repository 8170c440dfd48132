/*
 * Mutable holder for one question of a locally stored checklist model. Each value is set and read
 * back through a plain getter and setter pair. Nothing between them checks the value, derives it
 * or gives it a default beyond Java's own.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries;

import br.com.fenlalin.prolog.frota.checklist._model.realizacao.AnexoMidiaChecklistEnum;
import java.util.List;

/**
 * A question of an offline checklist model with its alternatives nested in alternativasPergunta.
 */
public final class NovoChecklistPerguntaQuery {
    /**
     * A primitive, so it reads 0 until setId runs; every other field except singleChoice is a
     * reference that reads null until its setter is called.
     */
    private long id;
    private Long codPerguntaProLog;
    private Long idModeloChecklistBdLocal;
    private String descricao;
    private Long codImagem;
    private String urlImagem;
    /**
     * Boxed and never checked here, so it may hold null or any integer; nothing in this class
     * orders the questions by it.
     */
    private Integer ordemExibicao;
    /**
     * Reads false until set.
     */
    private boolean singleChoice;
    private AnexoMidiaChecklistEnum anexoMidiaRespostaOk;
    private List<NovoChecklistAlternativaQuery> alternativasPergunta;

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public Long getCodPerguntaProLog() {
        return codPerguntaProLog;
    }

    public void setCodPerguntaProLog(final Long codPerguntaProLog) {
        this.codPerguntaProLog = codPerguntaProLog;
    }

    public Long getIdModeloChecklistBdLocal() {
        return idModeloChecklistBdLocal;
    }

    public void setIdModeloChecklistBdLocal(final Long idModeloChecklistBdLocal) {
        this.idModeloChecklistBdLocal = idModeloChecklistBdLocal;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(final String descricao) {
        this.descricao = descricao;
    }

    public Long getCodImagem() {
        return codImagem;
    }

    public void setCodImagem(final Long codImagem) {
        this.codImagem = codImagem;
    }

    public String getUrlImagem() {
        return urlImagem;
    }

    public void setUrlImagem(final String urlImagem) {
        this.urlImagem = urlImagem;
    }

    public Integer getOrdemExibicao() {
        return ordemExibicao;
    }

    public void setOrdemExibicao(final Integer ordemExibicao) {
        this.ordemExibicao = ordemExibicao;
    }

    public boolean isSingleChoice() {
        return singleChoice;
    }

    public void setSingleChoice(final boolean singleChoice) {
        this.singleChoice = singleChoice;
    }

    public AnexoMidiaChecklistEnum getAnexoMidiaRespostaOk() {
        return anexoMidiaRespostaOk;
    }

    public void setAnexoMidiaRespostaOk(final AnexoMidiaChecklistEnum anexoMidiaRespostaOk) {
        this.anexoMidiaRespostaOk = anexoMidiaRespostaOk;
    }

    public List<NovoChecklistAlternativaQuery> getAlternativasPergunta() {
        return alternativasPergunta;
    }

    /**
     * The list reference is kept as given and handed back by the getter, so a caller that changes
     * the list after setting it changes what this question holds.
     */
    public void setAlternativasPergunta(final List<NovoChecklistAlternativaQuery> alternativasPergunta) {
        this.alternativasPergunta = alternativasPergunta;
    }
}
