/*
 * Mutable bean for one question. It holds the text, display position, an optional image by code
 * and URL, the singleChoice flag, the media rule for an OK answer and the list of NOK
 * alternatives. Every field has a plain getter and setter with no checks or copying, so the object
 * reads back exactly what was set.
 */
package br.com.fenlalin.prolog.frota.checklist._model.realizacao;

import java.util.List;

/**
 * Uma pergunta do modelo de checklist, com suas alternativas NOK, como o servidor a envia para a realização.
 */
public final class PerguntaRealizacaoChecklist {
    /**
     * Primitive, so an unset code reads as 0.
     */
    private long codigo;
    private String descricao;
    private int ordemExibicao;
    /**
     * Boxed, so a question with no image can hold null here; urlImagem holds the matching address.
     */
    private Long codImagem;
    private String urlImagem;
    private boolean singleChoice;
    /**
     * Media rule for an OK answer; each alternative carries its own anexoMidia rule for NOK
     * answers.
     */
    private AnexoMidiaChecklistEnum anexoMidiaRespostaOk;
    /**
     * Stored by reference and null until set.
     */
    private List<AlternativaRealizacaoChecklist> alternativas;

    public long getCodigo() {
        return codigo;
    }

    public void setCodigo(final long codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(final String descricao) {
        this.descricao = descricao;
    }

    public int getOrdemExibicao() {
        return ordemExibicao;
    }

    public void setOrdemExibicao(final int ordemExibicao) {
        this.ordemExibicao = ordemExibicao;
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

    public List<AlternativaRealizacaoChecklist> getAlternativas() {
        return alternativas;
    }

    public void setAlternativas(final List<AlternativaRealizacaoChecklist> alternativas) {
        this.alternativas = alternativas;
    }
}
