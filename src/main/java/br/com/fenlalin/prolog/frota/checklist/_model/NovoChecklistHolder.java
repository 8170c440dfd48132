/*
 * Mutable holder of the inputs for filling in a new checklist: the template's unit, code, current
 * version and name, whether an electronic signature must be collected, the vehicle and the
 * questions. Callers fill it through setters after using the no-arg constructor. Nothing ties the
 * fields together or checks them.
 */
package br.com.fenlalin.prolog.frota.checklist._model;

import java.util.List;

import br.com.fenlalin.prolog.commons.veiculo.Veiculo;
import br.com.fenlalin.prolog.frota.checklist.novo._model.PerguntaChecklistAndroid;

/**
 * Tudo o que a realização de um novo checklist precisa: o modelo (código, versão, unidade, nome e
 * se coleta assinatura), o veículo e as perguntas a responder. Montado a partir do servidor ou do
 * banco local do checklist offline.
 */
public final class NovoChecklistHolder {
    /**
     * Boxed codes, so each stays null until its setter is called; deveColetarAssinaturaEletronica
     * likewise starts false.
     */
    private Long codUnidadeModeloChecklist;
    private Long codigoModeloChecklist;
    private Long codigoVersaoAtualModeloChecklist;
    private String nomeModeloChecklist;
    private boolean deveColetarAssinaturaEletronica;
    /**
     * Unlike the other fields, this one is public, so code can write it directly as well as
     * through setVeiculo; both paths reach the same field.
     */
    public Veiculo veiculo;
    private List<PerguntaChecklistAndroid> perguntas;

    public NovoChecklistHolder() {
    }

    public Long getCodUnidadeModeloChecklist() {
        return codUnidadeModeloChecklist;
    }

    public void setCodUnidadeModeloChecklist(final Long codUnidadeModeloChecklist) {
        this.codUnidadeModeloChecklist = codUnidadeModeloChecklist;
    }

    public Long getCodigoModeloChecklist() {
        return codigoModeloChecklist;
    }

    public void setCodigoModeloChecklist(final Long codigoModeloChecklist) {
        this.codigoModeloChecklist = codigoModeloChecklist;
    }

    public Long getCodigoVersaoAtualModeloChecklist() {
        return codigoVersaoAtualModeloChecklist;
    }

    public void setCodigoVersaoAtualModeloChecklist(final Long codigoVersaoAtualModeloChecklist) {
        this.codigoVersaoAtualModeloChecklist = codigoVersaoAtualModeloChecklist;
    }

    public String getNomeModeloChecklist() {
        return nomeModeloChecklist;
    }

    public void setNomeModeloChecklist(final String nomeModeloChecklist) {
        this.nomeModeloChecklist = nomeModeloChecklist;
    }

    public boolean isDeveColetarAssinaturaEletronica() {
        return deveColetarAssinaturaEletronica;
    }

    public void setDeveColetarAssinaturaEletronica(final boolean deveColetarAssinaturaEletronica) {
        this.deveColetarAssinaturaEletronica = deveColetarAssinaturaEletronica;
    }

    public Veiculo getVeiculo() {
        return veiculo;
    }

    public void setVeiculo(final Veiculo veiculo) {
        this.veiculo = veiculo;
    }

    public List<PerguntaChecklistAndroid> getPerguntas() {
        return perguntas;
    }

    /**
     * The list is stored as given and getPerguntas returns that same list, so edits through either
     * reference affect the holder.
     */
    public void setPerguntas(final List<PerguntaChecklistAndroid> perguntas) {
        this.perguntas = perguntas;
    }
}
