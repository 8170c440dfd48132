/*
 * Holds the motives a unit accepts for one origin/destination move. Only a no-argument constructor
 * and getters are declared, so the fields stay null unless they are set by means outside these
 * methods.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model;

import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoEnum;

import java.util.List;

/**
 * Os motivos de movimento que uma unidade aceita para uma transição de origem/destino.
 */
public final class TransicaoUnidadeMotivos {

    private Long codUnidade;

    private OrigemDestinoEnum origemMovimento;

    private OrigemDestinoEnum destinoMovimento;

    private List<MotivoMovimentoUnidade> motivosMovimento;

    public TransicaoUnidadeMotivos() {
    }

    public Long getCodUnidade() {
        return codUnidade;
    }

    public OrigemDestinoEnum getOrigemMovimento() {
        return origemMovimento;
    }

    public OrigemDestinoEnum getDestinoMovimento() {
        return destinoMovimento;
    }

    /**
     * Returns the stored list itself, not a copy, and may return null.
     */
    public List<MotivoMovimentoUnidade> getMotivosMovimento() {
        return motivosMovimento;
    }
}
