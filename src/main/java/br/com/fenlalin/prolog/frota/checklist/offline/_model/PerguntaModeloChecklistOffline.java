/*
 * Read-only data of one question in an offline checklist model. It holds the question's codes, its
 * text, an optional image and its display position. It also holds whether one or several
 * alternatives may be chosen, which media an OK answer takes, and its alternatives. Nothing here
 * assigns the fields, so they keep their defaults until filled elsewhere.
 */
package br.com.fenlalin.prolog.frota.checklist.offline._model;

import br.com.fenlalin.prolog.frota.checklist._model.realizacao.AnexoMidiaChecklistEnum;
import java.util.List;

/**
 * Uma pergunta de um modelo de checklist offline com suas alternativas NOK.
 */
public final class PerguntaModeloChecklistOffline {
    private Long codigo;
    private Long codigoContexto;
    private String descricao;
    private Long codImagem;
    private String urlImagem;
    /**
     * Boxed, so it may be null; code that sorts questions by it must handle that case.
     */
    private Integer ordemExibicao;
    private boolean singleChoice;
    private AnexoMidiaChecklistEnum anexoMidiaRespostaOk;
    private List<AlternativaModeloChecklistOffline> alternativas;

    public PerguntaModeloChecklistOffline() {
    }

    public Long getCodigo() {
        return codigo;
    }

    public Long getCodigoContexto() {
        return codigoContexto;
    }

    public String getDescricao() {
        return descricao;
    }

    public Long getCodImagem() {
        return codImagem;
    }

    public String getUrlImagem() {
        return urlImagem;
    }

    public Integer getOrdemExibicao() {
        return ordemExibicao;
    }

    public boolean isSingleChoice() {
        return singleChoice;
    }

    public AnexoMidiaChecklistEnum getAnexoMidiaRespostaOk() {
        return anexoMidiaRespostaOk;
    }

    public List<AlternativaModeloChecklistOffline> getAlternativas() {
        return alternativas;
    }
}
