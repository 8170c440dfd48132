/*
 * Destination with no data of its own; only tipo is set, to the ESTOQUE text.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino;

import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoConstants;

/**
 * O pneu vai para o estoque.
 */
public final class DestinoEstoque extends Destino {

    public DestinoEstoque() {
        super(OrigemDestinoConstants.ESTOQUE);
    }
}
