/*
 * Origin for a tire taken off a vehicle: fixes tipo to the VEICULO text ("EM_USO") and holds the
 * vehicle and the position.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao._model.origem;

import br.com.fenlalin.prolog.commons.veiculo.Veiculo;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoConstants;

/**
 * O pneu sai de uma posição de um veículo.
 */
public final class OrigemVeiculo extends Origem {

    private Veiculo veiculo;

    /**
     * This field is public and also has a setter. It stays 0 until one of them is used.
     */
    public int posicaoOrigemPneu;

    public OrigemVeiculo() {
        super(OrigemDestinoConstants.VEICULO);
    }

    public Veiculo getVeiculo() {
        return veiculo;
    }

    public void setVeiculo(final Veiculo veiculo) {
        this.veiculo = veiculo;
    }

    public int getPosicaoOrigemPneu() {
        return posicaoOrigemPneu;
    }

    public void setPosicaoOrigemPneu(final int posicaoOrigemPneu) {
        this.posicaoOrigemPneu = posicaoOrigemPneu;
    }
}
