package br.com.fenlalin.prolog.frota.pneu.movimentacao._model.origem;

import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoConstants;

/**
 * O pneu sai do estoque. Não tem dados próprios, então uma instância serve para todos.
 */
public final class OrigemEstoque extends Origem {

    /**
     * Shared instance, but the constructor is public and others can exist, so an identity check
     * against DEFAULT does not prove a stock origin.
     */
    public static final OrigemEstoque DEFAULT = new OrigemEstoque();

    public OrigemEstoque() {
        super(OrigemDestinoConstants.ESTOQUE);
    }
}
