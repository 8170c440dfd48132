/*
 * Pairs the two results of the zipped load in MovimentacaoEstoqueFragment, the unit's stock tires
 * and its existing transitions, so that onDadosReceived receives them as a single value, and its
 * constructor serves as the zip function.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.estoque;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model.TransicaoExistenteUnidadeAndroid;

import java.util.List;

final class ResultHolderMovimentacaoEstoque {
    private final List<Pneu> pneusEstoque;
    private final TransicaoExistenteUnidadeAndroid motivosMapeamentoUnidade;

    /**
     * Keeps the given references as they are, without copying; both fields are final, so the
     * holder does not change after construction.
     */
    ResultHolderMovimentacaoEstoque(
            @NonNull final List<Pneu> pneusEstoque,
            @NonNull final TransicaoExistenteUnidadeAndroid motivosMapeamentoUnidade) {
        this.pneusEstoque = pneusEstoque;
        this.motivosMapeamentoUnidade = motivosMapeamentoUnidade;
    }

    @NonNull
    public List<Pneu> getPneusEstoque() {
        return pneusEstoque;
    }

    @NonNull
    public TransicaoExistenteUnidadeAndroid getMotivosMapeamentoUnidade() {
        return motivosMapeamentoUnidade;
    }
}
