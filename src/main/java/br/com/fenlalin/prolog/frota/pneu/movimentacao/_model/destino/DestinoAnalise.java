/*
 * Destination for a tire sent to analysis: holds the retreading shop and the collection code, and
 * fixes tipo to the ANALISE text.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino;

import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoConstants;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.recapadora.Recapadora;

/**
 * O pneu vai para análise numa recapadora, identificado pelo código da coleta.
 */
public final class DestinoAnalise extends Destino {

    /**
     * Stays null when the no-argument constructor is used, until setRecapadoraDestino is called.
     */
    private Recapadora recapadoraDestino;

    private String codigoColeta;

    /**
     * Leaves both the shop and the collection code null; callers fill them in with the setters.
     */
    public DestinoAnalise() {
        super(OrigemDestinoConstants.ANALISE);
    }

    public DestinoAnalise(final Recapadora recapadoraDestino, final String codigoColeta) {
        this();
        this.recapadoraDestino = recapadoraDestino;
        this.codigoColeta = codigoColeta;
    }

    public Recapadora getRecapadoraDestino() {
        return recapadoraDestino;
    }

    public void setRecapadoraDestino(final Recapadora recapadoraDestino) {
        this.recapadoraDestino = recapadoraDestino;
    }

    @Nullable
    public String getNomeRecapadora() {
        // Gives null instead of throwing when no shop is set.
        return recapadoraDestino == null ? null : recapadoraDestino.getNome();
    }

    public String getCodigoColeta() {
        return codigoColeta;
    }

    public void setCodigoColeta(final String codigoColeta) {
        this.codigoColeta = codigoColeta;
    }
}
