/*
 * Pairs the list of rows with the engate spinner options so both can be handed on together; both
 * lists are kept as passed, with no copying or checks.
 */
package br.com.fenlalin.prolog.frota.veiculo.acoplamento.criacaoedicao.model;

import androidx.annotation.NonNull;

import java.util.List;

public class CriacaoEdicaoAcoplamentoItemInfos {
    private final List<CriacaoEdicaoAcoplamentoItem> itens;
    private final List<VeiculoSpinnerItem> itensSpinnerEngate;

    public CriacaoEdicaoAcoplamentoItemInfos(@NonNull final List<CriacaoEdicaoAcoplamentoItem> itens,
                                             @NonNull final List<VeiculoSpinnerItem> itensSpinnerEngate) {
        this.itens = itens;
        this.itensSpinnerEngate = itensSpinnerEngate;
    }

    @NonNull
    public List<CriacaoEdicaoAcoplamentoItem> getItens() {
        return itens;
    }

    @NonNull
    public List<VeiculoSpinnerItem> getItensSpinnerEngate() {
        return itensSpinnerEngate;
    }
}
