/*
 * Read-only description of one checklist model version: its codes, its name, the signature flag,
 * and three lists. The lists say which positions and vehicle types may use the model and which
 * questions it asks. Only getters exist, so the fields stay at their defaults (null, or false for
 * the flag) unless they are filled from outside the class.
 */
package br.com.fenlalin.prolog.frota.checklist.offline._model;

import java.util.List;

/**
 * Um modelo de checklist disponível offline na unidade: quem pode realizá-lo (cargos), em quais tipos de veículo e suas perguntas.
 */
public final class ModeloChecklistOffline {
    private Long codModelo;
    private Long codVersaoAtualModelo;
    private String nomeModelo;
    private boolean deveColetarAssinaturaEletronica;
    private List<CargoChecklistOffline> cargosLiberados;
    private List<TipoVeiculoChecklistOffline> tiposVeiculosLiberados;
    /**
     * Each list getter returns the list as held, not a copy, so a caller's changes show up in this
     * model; any of the lists may be null.
     */
    private List<PerguntaModeloChecklistOffline> perguntasModeloChecklistOffline;

    public ModeloChecklistOffline() {
    }

    public Long getCodModelo() {
        return codModelo;
    }

    public Long getCodVersaoAtualModelo() {
        return codVersaoAtualModelo;
    }

    public String getNomeModelo() {
        return nomeModelo;
    }

    public boolean isDeveColetarAssinaturaEletronica() {
        return deveColetarAssinaturaEletronica;
    }

    public List<CargoChecklistOffline> getCargosLiberados() {
        return cargosLiberados;
    }

    public List<TipoVeiculoChecklistOffline> getTiposVeiculosLiberados() {
        return tiposVeiculosLiberados;
    }

    public List<PerguntaModeloChecklistOffline> getPerguntasModeloChecklistOffline() {
        return perguntasModeloChecklistOffline;
    }
}
