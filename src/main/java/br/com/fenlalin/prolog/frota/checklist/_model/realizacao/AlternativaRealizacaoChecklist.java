/*
 * Mutable bean with one setter and one getter per field. Values are read back unchanged, and
 * nothing is validated or derived. Instances sit in PerguntaRealizacaoChecklist.getAlternativas,
 * and each one carries a NOK option's priority, its media rule and its display position.
 */
package br.com.fenlalin.prolog.frota.checklist._model.realizacao;

import br.com.fenlalin.prolog.frota.checklist._model.PrioridadeAlternativa;

/**
 * Uma alternativa NOK de uma pergunta do modelo de checklist, como o servidor a envia para a realização.
 */
public final class AlternativaRealizacaoChecklist {
    /**
     * Primitive, so an unset code reads as 0 rather than null.
     */
    private long codigo;
    private String descricao;
    private PrioridadeAlternativa prioridade;
    /**
     * Whether media is blocked, optional or required when this alternative is chosen; null until
     * set.
     */
    private AnexoMidiaChecklistEnum anexoMidia;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int ordemExibicao;
    /**
     * Primitive boolean, so it reads false when never set.
     */
    private boolean tipoOutros;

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

    public PrioridadeAlternativa getPrioridade() {
        return prioridade;
    }

    public void setPrioridade(final PrioridadeAlternativa prioridade) {
        this.prioridade = prioridade;
    }

    public AnexoMidiaChecklistEnum getAnexoMidia() {
        return anexoMidia;
    }

    public void setAnexoMidia(final AnexoMidiaChecklistEnum anexoMidia) {
        this.anexoMidia = anexoMidia;
    }

    public int getOrdemExibicao() {
        return ordemExibicao;
    }

    public void setOrdemExibicao(final int ordemExibicao) {
        this.ordemExibicao = ordemExibicao;
    }

    public boolean isTipoOutros() {
        return tipoOutros;
    }

    public void setTipoOutros(final boolean tipoOutros) {
        this.tipoOutros = tipoOutros;
    }
}
