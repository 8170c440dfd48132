package br.com.fenlalin.prolog.frota.pneu.afericao.model;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.frota.pneu.model.Pneu;

/**
 * Aferição de um único pneu, que pode estar em estoque ou aplicado num veículo.
 */
public final class AfericaoAvulsa extends Afericao {

    /**
     * This is the only tyre measured, whether it is in stock or fitted to a vehicle.
     */
    private Pneu pneuAferido;

    public AfericaoAvulsa() {
    }

    @NonNull
    @Override
    public TipoProcessoColetaAfericao getTipoProcessoColetaAfericao() {
        // Always PNEU_AVULSO for this subclass.
        return TipoProcessoColetaAfericao.PNEU_AVULSO;
    }

    public Pneu getPneuAferido() {
        return pneuAferido;
    }

    public void setPneuAferido(final Pneu pneuAferido) {
        this.pneuAferido = pneuAferido;
    }
}
