/*
 * Mutable bean that gathers what one checklist run needs. It holds the model's unit, code, version
 * and name, the electronic-signature flag, the vehicle and the questions. Each field has a plain
 * getter and setter with no checks, so every reference field may be null until set. The questions
 * hold their own NOK alternatives, which forms a tree of model, question and alternative.
 */
package br.com.fenlalin.prolog.frota.checklist._model.realizacao;

import java.util.List;

/**
 * O modelo de checklist pronto para ser realizado num veículo (GET v2/checklists/modelos/realizacao): unidade, código e versão do modelo, o veículo e as perguntas.
 */
public final class ModeloChecklistRealizacao {
    private Long codUnidadeModelo;
    private Long codModelo;
    /**
     * Stored beside codModelo; the two together name one version of one model.
     */
    private Long codVersaoModelo;
    private String nomeModelo;
    /**
     * Primitive boolean, so it reads false when never set.
     */
    private boolean deveColetarAssinaturaEletronica;
    /**
     * Vehicle, with its plate and current km, that the checklist is run on.
     */
    private VeiculoRealizacaoChecklist veiculoRealizacao;
    /**
     * Stored and returned as the same reference, so edits made through either side are shared.
     */
    private List<PerguntaRealizacaoChecklist> perguntas;

    public Long getCodUnidadeModelo() {
        return codUnidadeModelo;
    }

    public void setCodUnidadeModelo(final Long codUnidadeModelo) {
        this.codUnidadeModelo = codUnidadeModelo;
    }

    public Long getCodModelo() {
        return codModelo;
    }

    public void setCodModelo(final Long codModelo) {
        this.codModelo = codModelo;
    }

    public Long getCodVersaoModelo() {
        return codVersaoModelo;
    }

    public void setCodVersaoModelo(final Long codVersaoModelo) {
        this.codVersaoModelo = codVersaoModelo;
    }

    public String getNomeModelo() {
        return nomeModelo;
    }

    public void setNomeModelo(final String nomeModelo) {
        this.nomeModelo = nomeModelo;
    }

    public boolean isDeveColetarAssinaturaEletronica() {
        return deveColetarAssinaturaEletronica;
    }

    public void setDeveColetarAssinaturaEletronica(final boolean deveColetarAssinaturaEletronica) {
        this.deveColetarAssinaturaEletronica = deveColetarAssinaturaEletronica;
    }

    public VeiculoRealizacaoChecklist getVeiculoRealizacao() {
        return veiculoRealizacao;
    }

    public void setVeiculoRealizacao(final VeiculoRealizacaoChecklist veiculoRealizacao) {
        this.veiculoRealizacao = veiculoRealizacao;
    }

    public List<PerguntaRealizacaoChecklist> getPerguntas() {
        return perguntas;
    }

    public void setPerguntas(final List<PerguntaRealizacaoChecklist> perguntas) {
        this.perguntas = perguntas;
    }
}
