/*
 * Destination for a tire placed on a vehicle: fixes tipo to the VEICULO text ("EM_USO") and holds
 * the vehicle and the target position.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino;

import br.com.fenlalin.prolog.commons.veiculo.Veiculo;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoConstants;

/**
 * O pneu vai para uma posição de um veículo.
 */
public final class DestinoVeiculo extends Destino {

    private Veiculo veiculo;

    /**
     * This field is public and also has a setter. With the no-argument constructor it keeps Java's
     * default of 0.
     */
    public int posicaoDestinoPneu;

    public DestinoVeiculo() {
        super(OrigemDestinoConstants.VEICULO);
    }

    /**
     * Sets only the position; the vehicle stays null until setVeiculo is called.
     */
    public DestinoVeiculo(final int posicaoDestinoPneu) {
        this();
        this.posicaoDestinoPneu = posicaoDestinoPneu;
    }

    public Veiculo getVeiculo() {
        return veiculo;
    }

    public void setVeiculo(final Veiculo veiculo) {
        this.veiculo = veiculo;
    }

    public int getPosicaoDestinoPneu() {
        return posicaoDestinoPneu;
    }

    public void setPosicaoDestinoPneu(final int posicaoDestinoPneu) {
        this.posicaoDestinoPneu = posicaoDestinoPneu;
    }
}
