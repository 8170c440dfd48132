/*
 * Static factories for the four destination kinds. Each call returns a new object, never a shared
 * one.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.frota.pneu.movimentacao.recapadora.Recapadora;

/**
 * Cria os destinos de uma movimentação.
 */
public final class DestinosCreator {

    /**
     * The constructor throws, so even reflective instantiation fails.
     */
    private DestinosCreator() {
        throw new IllegalStateException(DestinosCreator.class.getSimpleName() + " cannot be instantiated!");
    }

    @NonNull
    public static DestinoVeiculo veiculo(final int posicaoDestinoPneu) {
        return new DestinoVeiculo(posicaoDestinoPneu);
    }

    @NonNull
    public static DestinoAnalise analise(final Recapadora recapadoraDestino, final String codigoColeta) {
        return new DestinoAnalise(recapadoraDestino, codigoColeta);
    }

    /**
     * The result has no reason and no photos yet; the caller sets them afterwards.
     */
    @NonNull
    public static DestinoDescarte descarte() {
        return new DestinoDescarte();
    }

    @NonNull
    public static DestinoEstoque estoque() {
        return new DestinoEstoque();
    }
}
