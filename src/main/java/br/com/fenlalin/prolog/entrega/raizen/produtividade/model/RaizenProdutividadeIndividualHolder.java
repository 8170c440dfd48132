package br.com.fenlalin.prolog.entrega.raizen.produtividade.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * Produtividade Raízen de um colaborador em um mês: as viagens e a soma dos valores.
 */
public final class RaizenProdutividadeIndividualHolder {
    private Long cpfColaborador;
    private String nomeColaborador;
    private BigDecimal valorTotal;
    private List<RaizenProdutividadeIndividualItem> produtividadeItens;

    public Long getCpfColaborador() {
        return cpfColaborador;
    }

    public String getNomeColaborador() {
        return nomeColaborador;
    }

    /**
     * Soma dos valores das viagens; sem total no JSON, soma os itens.
     */
    public BigDecimal getValorTotal() {
        // A total present in the data wins, even when it differs from the sum of the items.
        if (valorTotal != null) {
            return valorTotal;
        }
        // With no items, or only null valores, the result is zero and never null. For example,
        // 10.50 and 4.25 give 14.75.
        BigDecimal total = BigDecimal.ZERO;
        if (produtividadeItens != null) {
            for (final RaizenProdutividadeIndividualItem item : produtividadeItens) {
                if (item.getValor() != null) {
                    total = total.add(item.getValor());
                }
            }
        }
        return total;
    }

    public List<RaizenProdutividadeIndividualItem> getProdutividadeItens() {
        // This may be null, and getValorTotal already handles that case.
        return produtividadeItens;
    }
}
