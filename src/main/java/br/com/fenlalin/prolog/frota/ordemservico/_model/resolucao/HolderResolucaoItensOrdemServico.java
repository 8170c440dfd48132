package br.com.fenlalin.prolog.frota.ordemservico._model.resolucao;

import br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item.ItemOrdemServicoVisualizacao;

import java.util.ArrayList;
import java.util.List;

/**
 * Os itens de O.S. de uma placa, junto com os dados do veículo usados na resolução.
 */
public final class HolderResolucaoItensOrdemServico {
    private Long codVeiculo;
    private String placaVeiculo;
    private long kmAtualVeiculo;
    /**
     * The list can become null through setItens or a response with an explicit null, which is why
     * getItens checks it.
     */
    private List<ItemOrdemServicoVisualizacao> itens = new ArrayList<>();

    public Long getCodVeiculo() {
        return codVeiculo;
    }

    public void setCodVeiculo(final Long codVeiculo) {
        this.codVeiculo = codVeiculo;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public void setPlacaVeiculo(final String placaVeiculo) {
        this.placaVeiculo = placaVeiculo;
    }

    public long getKmAtualVeiculo() {
        return kmAtualVeiculo;
    }

    public void setKmAtualVeiculo(final long kmAtualVeiculo) {
        this.kmAtualVeiculo = kmAtualVeiculo;
    }

    /**
     * Never null: a response without items gives an empty, modifiable list.
     */
    public List<ItemOrdemServicoVisualizacao> getItens() {
        if (itens == null) {
            itens = new ArrayList<>();
        }
        return itens;
    }

    /**
     * The given list is stored as is. A null becomes an empty list on the next getItens.
     */
    public void setItens(final List<ItemOrdemServicoVisualizacao> itens) {
        this.itens = itens;
    }
}
